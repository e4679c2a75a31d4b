/*
 * Contract for reading account records and a subject from an incoming share Intent.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import android.content.Intent;

import app.account.AccountRecord;

import java.util.List;

public interface ShareIntentParser {

    List<AccountRecord> parseItems(Intent intent);

    String parseSubject(Intent intent);

}

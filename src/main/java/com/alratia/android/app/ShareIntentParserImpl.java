/*
 * Reads shared account records and a subject from an Intent's extras. It returns an empty list or
 * empty string instead of null when the intent or extra is missing.
 */
package com.alratia.android.app;

import android.content.Intent;

import app.account.AccountRecord;

import com.alratia.screen_send_slate.assign_role_fragment.ShareIntentParser;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ShareIntentParserImpl implements ShareIntentParser {

    @Override
    public List<AccountRecord> parseItems(Intent intent) {
        List<AccountRecord> list = intent != null
                ? intent.getParcelableArrayListExtra("jdfkhk")
                : null;
        // Copies the records into a new read-only list, so callers do not hold the Intent's own
        // ArrayList.
        list = list != null ? CollectionsKt.toList(list) : null;
        return list != null ? list : CollectionsKt.emptyList();
    }

    @Override
    public String parseSubject(Intent intent) {
        String result = intent != null
                ? intent.getStringExtra("sksaas")
                : null;
        return result == null ? "" : result;
    }
}

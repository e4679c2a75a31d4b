/*
 * Supplies a new ChangeTimeFragment on each invoke; the navigator passes the shared INSTANCE to
 * replaceFragment for TimeRoute.
 */
package com.alratia.screen_account.change_account;

import androidx.fragment.app.Fragment;

import com.alratia.screen_account.change_account.time.ChangeTimeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final TimeFragmentFactory INSTANCE = new TimeFragmentFactory();

    TimeFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new ChangeTimeFragment();
    }
}

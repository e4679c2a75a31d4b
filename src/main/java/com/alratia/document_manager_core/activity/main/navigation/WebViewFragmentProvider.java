/*
 * Zero-argument Kotlin function given to replaceFragment by createWebViewFragment. invoke returns
 * the DmWebViewFragment captured at construction, the same instance the navigator keeps as its
 * editor.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import androidx.fragment.app.Fragment;

import com.alratia.document_manager_core.webview.DmWebViewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WebViewFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final DmWebViewFragment fragment;

    WebViewFragmentProvider(DmWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}

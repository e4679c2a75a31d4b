/*
 * Zero-argument Kotlin function handed to replaceFragment in createHtmlFormFragment. Each invoke
 * returns the HtmlFormFragment captured at construction, the same instance the navigator keeps as
 * its editor.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import androidx.fragment.app.Fragment;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.HtmlFormFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HtmlFormFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final HtmlFormFragment fragment;

    HtmlFormFragmentProvider(HtmlFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}

/*
 * Binds the generic form input view to HtmlFormInputItem. Its constructors either inflate the view
 * from attributes or build it from HtmlViewParams. It also keeps a per-view cache of child views
 * looked up by id.
 */
package app.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.html.adapter.HtmlViewParams;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public final class HtmlFormInputView2 extends HtmlFormInputView<HtmlFormInputItem> {
    private HashMap<Integer, View> _$_findViewCache;

    public HtmlFormInputView2(Context context) {
        // Mask 2 makes attrs null, so this matches the two-argument constructor with no
        // attributes.
        this(context, null, 2, null);
    }

    public HtmlFormInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlFormInputView2(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public HtmlFormInputView2(HtmlViewParams params) {
        super(params);
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // A missing view is cached as null; because get then returns null again, each later call
        // repeats findViewById for that id.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}

/*
 * Dialog that shows one notification in detail: its message, its time, the sender's avatar or a
 * fallback icon, and an OK button that closes it. Views are looked up through a cache tied to the
 * current view hierarchy. That cache is emptied in onDestroyView, so a recreated view never
 * receives views from the old one.
 */
package com.alratia.screen_notifications;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.local.ProfileLocal;
import app.ui.dialog.BaseDialogFragment;

import com.alratia.screen_notifications.local.NotificationLocal;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class NotificationDetailFragment extends BaseDialogFragment {
    /**
     * The notification to display, fixed at construction and read in onViewCreated.
     */
    private final NotificationLocal item;
    private final int layoutId;
    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns null without caching while the fragment has no view, such as before the view is
     * created or after it is destroyed; otherwise it looks the id up under the root once and keeps
     * the result.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NotificationLocal notification = this.item;
        TextView messageView = (TextView)this.findCachedView(R.id.tv_audit_trail_detail_message);
        CharSequence message = notification.getMessage();
        // BufferType.SPANNABLE stores the text as a Spannable, so any spans in the message are
        // kept.
        messageView.setText(message, TextView.BufferType.SPANNABLE);
        TextView timeView = (TextView)this.findCachedView(R.id.tv_audit_trail_detail_time);
        timeView.setText(notification.getUserDateTime().toString());
        ProfileLocal sender = notification.getSender();
        String avatar = sender != null?sender.getAvatar():null;
        ImageView iconView = (ImageView)this.findCachedView(R.id.iv_package_icon);
        // Loads the sender's avatar URL as a circle only when a sender exists and its avatar is
        // non-blank; otherwise it shows the default notification icon.
        if(avatar != null && !StringsKt.isBlank(avatar)) {
            ImageViewKt.loadCircleImageByUrl(iconView, avatar);
        } else {
            ImageViewKt.loadImage(iconView, NotificationIcons.notificationIcon);
        }

        ImageView eventIcon = (ImageView)this.findCachedView(R.id.iv_event_large_icon);
        // The large event icon is always hidden in this dialog.
        ViewExtKt.hide(eventIcon);
        MaterialButton okButton = (MaterialButton)this.findCachedView(R.id.btn_audit_trail_ok);
        ViewExtKt.setOnClick(okButton, new Function1() {
            @Override
            public Object invoke(Object clicked) {
                this.invoke((View)clicked);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                NotificationDetailFragment.this.dismiss();
            }
        });
    }

    public NotificationDetailFragment(NotificationLocal item) {
        super();
        this.item = item;
        this.layoutId = LayoutIds.listLayout;
    }
}

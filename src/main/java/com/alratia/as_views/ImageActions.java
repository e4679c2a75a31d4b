/*
 * Exposes an icon view and a menu action through one interface; ActionHelpers find the views by
 * id, keep the icon via setIcon and getIcon, and route action clicks to onActionClick.
 */
package com.alratia.as_views;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alratia.utils_android.ext.ViewExtKt;

public interface ImageActions {
   ImageView getIcon();

   void setIcon(ImageView icon);

   void setActionVisible(View actionView, boolean visible);

   void onActionClick();

   final class ActionHelpers {
      /**
       * Without an action view this does nothing; otherwise its image click runs onActionClick and
       * visibility goes to setActionVisible.
       */
      public static void bindMenuItem(final ImageActions actions, MenuItem menuItem, boolean visible) {
         View actionView = menuItem.getActionView();
         if (actionView != null) {
            ((ImageView)actionView.findViewById(IdRes.iv_action)).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  actions.onActionClick();
               }
            });
            actions.setActionVisible(actionView, visible);
         }
      }

      /**
       * setIcon comes first so getIcon returns the view just found; a missing view leaves
       * visibility unset.
       */
      public static void bindIconView(ImageActions actions, View view, boolean visible) {
         actions.setIcon((ImageView)view.findViewById(IdRes.iv_icon));
         ImageView icon = actions.getIcon();
         if (icon != null) {
            ViewExtKt.setVisible(icon, visible);
         }
      }

      public static void applyIconVisibility(ImageActions actions, boolean visible) {
         ImageView icon = actions.getIcon();
         if (icon != null) {
            ViewExtKt.setVisible(icon, visible);
         }
      }
   }
}

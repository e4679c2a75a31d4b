/*
 * Shows or hides a notification view that a holder exposes. The default method always hides it;
 * the util method shows it only for a field that is neither interactive nor read-only. A null view
 * makes both calls do nothing.
 */
package app.html.adapter;

import android.view.View;

import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public interface DisableNotificationHolder<T extends View> {
    T getDisableNotification();

    default void disableNotifications() {
        T disableNotification = getDisableNotification();
        if (disableNotification != null) {
            ViewKt.setVisible(disableNotification, false);
        }
    }

    public static final class DisableNotificationUtil {
        public static <T extends View> void updateDisableNotification(DisableNotificationHolder<T> disableNotificationHolder, HtmlField htmlField) {
            Intrinsics.checkNotNullParameter(htmlField, "item");
            T disableNotification = disableNotificationHolder.getDisableNotification();
            if (disableNotification != null) {
                // Visible only when both flags are false, so a read-only field keeps it hidden.
                ViewKt.setVisible(disableNotification, !htmlField.isInteractive() && !htmlField.isReadOnly());
            }
        }
    }
}

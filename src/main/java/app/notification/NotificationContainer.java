/*
 * Holds the fixed data for one notification: channel id, name and description, title and message,
 * a tap intent, an id, flags and an optional action button, as a value object with field-wise
 * equals and hashCode. The nested NotificationButton pairs an action label with its intent. A
 * second constructor fills defaults picked by a bit mask and then delegates to the main one.
 */
package app.notification;

import android.app.PendingIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationContainer {
    /**
     * Optional action; when null NotificationHelper adds no action button.
     */
    private final NotificationButton button;
    private final String channelId;
    private final String channelName;
    private final String description;
    private final String message;
    private final int notificationId;
    /**
     * May be null, as the constructor does not check it.
     */
    private final PendingIntent pendingIntent;
    private final boolean silent;
    private final String title;
    /**
     * When true NotificationHelper shows an indeterminate progress bar.
     */
    private final boolean withLoading;

    /**
     * Label and intent of a single action, both required non-null. It does not override equals, so
     * two containers match on this field only when they hold the same button instance or both hold
     * none.
     */
    public static final class NotificationButton {
        private final PendingIntent pendingIntent;
        private final String title;

        public NotificationButton(String title, PendingIntent pendingIntent) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
            this.title = title;
            this.pendingIntent = pendingIntent;
        }

        public final PendingIntent getPendingIntent() {
            return this.pendingIntent;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /**
     * The five strings must be non-null or the Kotlin parameter checks throw; pendingIntent and
     * notificationButton may be null.
     */
    public NotificationContainer(String channelId, String channelName, String title, String message, String description, PendingIntent pendingIntent, int notificationId, boolean silent, NotificationButton notificationButton, boolean withLoading) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(description, "description");
        this.channelId = channelId;
        this.channelName = channelName;
        this.title = title;
        this.message = message;
        this.description = description;
        this.pendingIntent = pendingIntent;
        this.notificationId = notificationId;
        this.silent = silent;
        this.button = notificationButton;
        this.withLoading = withLoading;
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter
    public NotificationContainer(String channelId, String channelName, String title, String message, String description, PendingIntent pendingIntent, int notificationId, boolean silent, NotificationButton notificationButton, boolean withLoading, int mask, DefaultConstructorMarker marker) {
        // Bits 0x40, 0x80, 0x100 and 0x200 map to the seventh through tenth parameters; lower bits
        // are not read, so the first six arguments are always used as passed. For example mask
        // 0x140 replaces notificationId with the current time in milliseconds cast to int, which
        // keeps only its low 32 bits and can be negative, and sets the button to null, while
        // silent and withLoading keep their passed values.
        this(channelId, channelName, title, message, description, pendingIntent,
                (mask & 0x40) != 0 ? (int) System.currentTimeMillis() : notificationId,
                (mask & 0x80) != 0 ? false : silent,
                (mask & 0x100) != 0 ? null : notificationButton,
                (mask & 0x200) != 0 ? false : withLoading);
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getDescription() {
        return this.description;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final NotificationButton getButton() {
        return this.button;
    }

    public final boolean getWithLoading() {
        return this.withLoading;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut first; otherwise every one of the ten fields must match, with
        // reference fields compared through the null-aware Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof NotificationContainer) {
                NotificationContainer other = (NotificationContainer) o;
                if (Intrinsics.areEqual(this.channelId, other.channelId) && Intrinsics.areEqual(this.channelName, other.channelName)
                        && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.message, other.message)
                        && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.pendingIntent, other.pendingIntent)
                        && this.notificationId == other.notificationId && this.silent == other.silent
                        && Intrinsics.areEqual(this.button, other.button) && this.withLoading == other.withLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields equals compares with multiplier 31, so equal containers hash
        // alike; booleans add 1 or 0. Two containers differing only in silent differ by 31 * 31 =
        // 961, because two more fields are folded in after it.
        int result = this.channelId != null ? this.channelId.hashCode() : 0;
        result = result * 31 + (this.channelName != null ? this.channelName.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.pendingIntent != null ? this.pendingIntent.hashCode() : 0);
        result = result * 31 + this.notificationId;
        result = result * 31 + (this.silent ? 1 : 0);
        result = result * 31 + (this.button != null ? this.button.hashCode() : 0);
        result = result * 31 + (this.withLoading ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The button prints through Object.toString, since NotificationButton has no override.
        return "NotificationContainer(channelId=" + this.channelId + ", channelName=" + this.channelName + ", title=" + this.title
                + ", message=" + this.message + ", description=" + this.description + ", pendingIntent=" + this.pendingIntent
                + ", notificationId=" + this.notificationId + ", silent=" + this.silent + ", button=" + this.button
                + ", withLoading=" + this.withLoading + ")";
    }
}

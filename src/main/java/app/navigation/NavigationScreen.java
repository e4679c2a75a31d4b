/*
 * Navigator that is also a screen: it can refresh, react to edit permission changes and report
 * whether its editor is native. NavigationScreenDefaults holds static helpers: a no-op
 * onEditableChanged, validateEvent delegating to DocumentNavigator's validation chain, and a
 * dialog builder that shows the view-mode notice from fixed resources.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;
import app.dialog.ImageSize;
import app.dialog.InfoDialogFragment;

public interface NavigationScreen extends DocumentNavigator {

    public abstract void refresh();

    public abstract void onEditableChanged(boolean editable);

    public abstract boolean isEditorNative();

    /**
     * No-op unless an implementer overrides it.
     */
    default void setSaved(boolean saved) {
    }

    public static final class NavigationScreenDefaults {

        public NavigationScreenDefaults() {
            super();
        }

        public static void onEditableChanged(app.navigation.NavigationScreen screen, boolean editable) {
        }

        public static io.reactivex.Single<app.navigation.NavigationResult> validateEvent(app.navigation.NavigationScreen screen,
                app.navigation.NavigationEvent eventType) {
            // Same validate-then-navigate chain, with the screen acting as the navigator.
            return DocumentNavigator.EventValidator.validateEvent(screen, eventType);
        }

        public static void showViewModeDialog(app.navigation.NavigationScreen screen, FragmentActivity activity) {
            int iconRes = ImageResources.iconRes;
            String title = activity.getString(StringResources.titleRes);
            int buttonTextRes = StringResources.buttonTextRes;
            String message = activity.getString(StringResources.messageRes);
            int sizeRes = IconResources.sizeRes;
            // One dimension resource serves as both width and height, so the icon is square.
            ImageSize imageSize = new ImageSize(sizeRes, sizeRes);
            InfoDialogFragment.InfoParams config = new InfoDialogFragment.InfoParams(iconRes, title, buttonTextRes, message, 0, false,
                    imageSize, null, null, 432, null);
            // Shown with the activity's support fragment manager under a fixed tag.
            new InfoDialogFragment(config).show(activity.getSupportFragmentManager(), "view mode dialog");
        }
    }
}

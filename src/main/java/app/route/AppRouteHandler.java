/*
 * Turns a Route into an Android screen launch started from a fragment. navigateWithActivity only
 * rejects a null route and launches nothing. navigateWithFragment first hands the route to
 * RouteNavigator.Defaults.navigate, then stops if the fragment or its host activity is null, and
 * then branches on the route's subclass. The table and matrix routes start an activity for a
 * result under the route's own request code, the signature route goes to SignatureListLauncher,
 * the attachment route opens a system file chooser, and the YouTube route starts a screen with no
 * result.
 */
package app.route;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.account.RouteNavigator;
import app.currency.MimeTypes;

import com.alratia.document_manager_html_forms.screen.matrix.HtmlMatrixActivity;
import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeFullscreenActivity;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableActivity;
import com.alratia.screen_wizard.signature_list.SignatureListLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class AppRouteHandler implements RouteNavigator<Route> {

    @Override
    public void navigateWithActivity(Route route, Activity activity) {
        // Only the null check runs here, so routing from an activity opens no screen.
        Intrinsics.checkNotNullParameter(route, "route");
    }

    @Override
    public void navigateWithFragment(Route route, Fragment fragment) {
        Intrinsics.checkNotNullParameter(route, "route");
        // The default navigation runs before the fragment null check, so it still runs when the
        // fragment is null.
        RouteNavigator.Defaults.navigate(this, route, fragment);
        if (fragment == null) return;
        final Activity activity = fragment.getActivity();
        // A fragment with no host activity returns silently, because no Intent can be built
        // without a Context.
        if (activity == null) return;

        Intent intent;
        int requestCode;

        if (route instanceof Route.HtmlTableRoute) {
            intent = new Intent(activity, HtmlTableActivity.class);
            requestCode = ((Route.HtmlTableRoute) route).getRequestCode();
            // Starting from the fragment sends the result back to that fragment's onActivityResult
            // with the route's request code.
            fragment.startActivityForResult(intent, requestCode);
        } else if (route instanceof Route.HtmlMatrixRoute) {
            intent = new Intent(activity, HtmlMatrixActivity.class);
            requestCode = ((Route.HtmlMatrixRoute) route).getRequestCode();
            fragment.startActivityForResult(intent, requestCode);
        } else if (route instanceof Route.SignatureRoute) {
            // The signature list gets the document id as stored, which may be null, plus the
            // route's request code.
            SignatureListLauncher.INSTANCE.launch(fragment, ((Route.SignatureRoute) route).getDocumentId(),
                    ((Route.SignatureRoute) route).getRequestCode());
        } else if (route instanceof Route.AttachmentPickerRoute) {
            intent = new Intent();
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.MIME_TYPES", MimeTypes.getSupportedTypes());
            // The activity was already checked for null above, so this check always passes.
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            PackageManager packageManager = activity.getPackageManager();
            // Only show the chooser when some app can handle the request
            if (intent.resolveActivity(packageManager) != null) {
                // The picked file comes back to the fragment under request code 126, whatever code
                // the route carries.
                fragment.startActivityForResult(Intent.createChooser(intent, "Choose File"), 126);
            }
        } else if (route instanceof Route.YoutubeRoute) {
            intent = new Intent(activity, YoutubeFullscreenActivity.class);
            // Uses startActivity, so the fragment receives no result from this screen.
            fragment.startActivity(intent);
        }
    }

}

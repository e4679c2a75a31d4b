/*
 * RouteNavigator for DocumentRoute. From an Activity it starts ReviewDocumentsActivity with the
 * route's data; from a Fragment it defers to RouteNavigator's default navigate.
 */
package app.review.docs;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.account.RouteNavigator;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDocumentsNavigator implements RouteNavigator<DocumentRoute> {
    @Override
    public void navigateWithActivity(DocumentRoute route, Activity activity) {
        Intrinsics.checkNotNullParameter(route, "route");
        Activity activity2 = activity;
        // A null activity makes this a silent no-op, and route types other than
        // ReviewDocumentsRoute are ignored.
        if (activity2 == null) {
            return;
        }
        if (route instanceof DocumentRoute.ReviewDocumentsRoute) {
            ReviewDocumentsActivity.Companion.start(activity2, ((DocumentRoute.ReviewDocumentsRoute) route).getData());
        }
    }

    @Override
    public void navigateWithFragment(DocumentRoute route, Fragment fragment) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteNavigator.Defaults.navigate(this, route, fragment);
    }
}

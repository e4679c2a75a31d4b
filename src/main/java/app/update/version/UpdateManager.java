/*
 * Contract for the update flow: checkForUpdate and requestUpdateInfo report through an RxJava
 * Observable of UpdateResult, while onActivityResult takes the activity and a request code.
 */
package app.update.version;

import android.app.Activity;

import app.update.UpdateResult;

import io.reactivex.Observable;

/**
 * The in-app update flow: checking for an update, starting it and finishing an installed one.
 */
public interface UpdateManager {
    void onActivityResult(Activity activity, int requestCode);

    Observable<UpdateResult> checkForUpdate(Activity activity);

    void completeUpdate();

    void unregisterListener();

    Observable<UpdateResult> requestUpdateInfo(Activity activity);
}

/*
 * Declares the in-app update operations: checking or requesting update info as an UpdateResult
 * Single, starting and completing an update, and releasing a listener.
 */
package d.a.d0.version;

import android.app.Activity;

import app.update.UpdateResult;

import io.reactivex.Single;

public interface AppUpdateManager {
    void completeUpdate();

    Single<UpdateResult> requestUpdateInfo(Activity activity);

    void startUpdate(Activity activity, int requestCode);

    void unregisterListener();

    Single<UpdateResult> checkForUpdate(Activity activity);
}

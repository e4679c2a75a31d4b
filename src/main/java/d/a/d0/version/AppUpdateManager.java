package d.a.d0.version;

import android.app.Activity;

import app.update.UpdateResult;

import f.b.f_2;

/**
 * Every update call except completeUpdate and unregisterListener takes an Activity.
 */
public interface AppUpdateManager {
    void completeUpdate();

    f_2<UpdateResult> requestUpdateInfo(Activity activity);

    void startUpdate(Activity activity, int requestCode);

    void unregisterListener();

    f_2<UpdateResult> checkForUpdate(Activity activity);
}

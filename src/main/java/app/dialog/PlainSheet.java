/*
 * Full-screen dialog with no setup beyond the base fragment, plus an id-to-view cache that is
 * filled lazily from the current view and emptied when the view is destroyed.
 */
package app.dialog;

import android.view.View;

import com.alratia.utils_android.ext.DialogKt;

import java.util.HashMap;

public final class PlainSheet extends AnimationDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        // Unlike BlurSheet, which passes 0, this call leaves the int argument to the function's
        // default.
        DialogKt.makeDialogFullScreen$default(this, 0, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}

/*
 * Full-screen dialog that lays a live blur over whatever sits behind it. When its view is created,
 * it looks up the blur view from its layout through a per-instance id-to-view cache and points it
 * at a blur root. That root is the view of the last ActionDialogFragment in the activity's
 * fragment list, or the activity's content frame if there is none. The window background is passed
 * as the frame-clear drawable, and the cache is emptied when the view is destroyed so a recreated
 * view is looked up afresh.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.common.ActionLayouts;
import app.ui.common.ViewIds;
import com.alratia.utils_android.ext.DialogKt;
import eightbitlab.com.blurview.BlurView;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public final class BlurSheet extends AnimationDialogFragment {
    private final int layoutId = ActionLayouts.blurSheet;

    // Blurs the view of the topmost action dialog if one is attached, otherwise the activity content.
    private final ViewGroup findBlurRoot() {
        FragmentActivity act = getActivity();
        FragmentManager fm = act != null ? act.getSupportFragmentManager() : null;
        List<Fragment> list = fm != null ? fm.getFragments() : null;
        Fragment actionDialogFragment = null;
        if (list != null) {
            // Starting the iterator at list.size() and walking backwards makes the last-listed
            // ActionDialogFragment win when several are attached.
            ListIterator<Fragment> it = list.listIterator(list.size());
            while (it.hasPrevious()) {
                Fragment candidate = it.previous();
                if (candidate instanceof ActionDialogFragment) {
                    actionDialogFragment = candidate;
                    break;
                }
            }
        }
        boolean hasSheet = actionDialogFragment != null;
        View sheetView = actionDialogFragment != null ? actionDialogFragment.getView() : null;
        ViewGroup sheetBlurRoot = sheetView instanceof ViewGroup ? (ViewGroup) sheetView : null;
        Activity act1 = getActivity();
        Window window = act1 != null ? act1.getWindow() : null;
        View decorView = window != null ? window.getDecorView() : null;
        View content = decorView != null ? decorView.findViewById(android.R.id.content) : null;
        ViewGroup contentRoot = content instanceof ViewGroup ? (ViewGroup) content : null;
        // Once a dialog is found, its view is used even if it is null or not a ViewGroup. In that
        // case null comes back and onViewCreated skips the blur setup rather than falling back to
        // the content frame.
        return hasSheet ? sheetBlurRoot : contentRoot;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogKt.makeDialogFullScreen(this, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity act = this.getActivity();
        Window window = act != null ? act.getWindow() : null;
        View decorView = window != null ? window.getDecorView() : null;
        Drawable rootDrawable = decorView != null ? decorView.getBackground() : null;
        BlurView blurView = (BlurView) this.findCachedView(ViewIds.blurView);
        if (blurView != null) {
            ViewGroup blurRoot = findBlurRoot();
            if (blurRoot != null) {
                // Auto update keeps the blur refreshed while the sheet is shown, at a radius of
                // 18. If the blur view or the root is missing, the layout is shown unblurred.
                blurView.setupWith(blurRoot).setFrameClearDrawable(rootDrawable)
                        .setBlurAlgorithm(new eightbitlab.com.blurview.RenderScriptBlur(blurView.getContext()))
                        .setBlurRadius(18.0F).setBlurAutoUpdate(true).setHasFixedTransformationMatrix(true);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected int getLayoutRes() {
        return layoutId;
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

        // A cached null is treated as a miss, so an id absent from the layout is searched again on
        // every call. With no view yet, null is returned and nothing is cached.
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

/*
 * Shows a dialog that plays a loading animation with an optional status line. onCreateView
 * inflates the animation layout without a title bar, and onViewCreated loads the animation into
 * its image view. Views are looked up through findCachedViewById, whose map lasts until
 * onDestroyView clears it. setMode shows or hides the status text according to the LoadingState
 * subtype. setMode needs the view to exist, because before that the lookups return null and the
 * call has no effect.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.ui.common.ActionLayouts;
import app.ui.common.StringIds;
import app.ui.common.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class AnimationDialogFragment extends DialogFragment {

    private final int layoutRes;

    private HashMap viewCache;

    public AnimationDialogFragment() {
        this.layoutRes = ActionLayouts.dialog_animation;
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws if the layout has no iv_animation view, because the lookup result is checked for
        // null.
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.iv_animation);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_animation");
        ImageViewKt.loadImageAsGif(imageView, StringIds.loading_animation);
    }

    // looks views up once and keeps them until the view cache is cleared
    public View findCachedViewById(int i) {
        // Created on first use. A lookup that finds nothing is stored as null and retried on the
        // next call. When getView() returns null, nothing is cached and null is returned.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Alias that empties the same map as clearFindViewByIdCache.
     */
    public void clearViewCache() {
        clearFindViewByIdCache();
    }

    /**
     * Alias for findCachedViewById, with the same caching and null rules.
     */
    public View findCachedView(int id) {
        return findCachedViewById(id);
    }

    protected int getLayoutRes() {
        return this.layoutRes;
    }

    public final void setMode(LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "mode");
        // Loading hides the status line, and Texted shows it with its text. Any other state
        // changes nothing.
        if (loadingState instanceof LoadingState.Loading) {
            TextView textView = (TextView) findCachedViewById(ViewIds.tv_status);
            if (textView != null) {
                ViewExtKt.hide(textView);
            }
        } else if (loadingState instanceof LoadingState.Texted) {
            TextView textView2 = (TextView) findCachedViewById(ViewIds.tv_status);
            if (textView2 != null) {
                ViewExtKt.show(textView2);
                textView2.setText(((LoadingState.Texted) loadingState).getLoadingText());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(getLayoutRes(), container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // no title bar
            dialog.requestWindowFeature(1);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the map after the view is destroyed stops it from handing out views of the old
        // hierarchy once a new view is created.
        clearFindViewByIdCache();
    }
}

/*
 * Converts AppBarLayout scroll offsets into a collapse fraction and passes it to the supplied
 * callback on every offset change.
 */
package app.pagination;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * AppBarLayout offset callback that emits a normalized collapse amount.
 */
public final class CollapseOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final Function1<Float, Unit> collapseListener;

    public CollapseOffsetListener(Function1<? super Float, Unit> collapseListener) {
        Intrinsics.checkNotNullParameter(collapseListener, "collapseListener");
        this.collapseListener = (Function1<Float, Unit>) collapseListener;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // The offset grows more negative as the bar collapses, so the ratio runs from 0 when
        // expanded to 1 when fully collapsed. For example, −150 over a range of 300 gives 0.5. A
        // zero range gives NaN or infinity rather than throwing.
        float percent = Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange());
        this.collapseListener.invoke(percent);
    }
}

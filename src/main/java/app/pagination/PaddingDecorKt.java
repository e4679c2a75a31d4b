/*
 * Builds a SpacingDecoration from dimension resource ids, converting each id to pixels through the
 * context's resources.
 */
package app.pagination;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaddingDecorKt {
    public static RecyclerView.ItemDecoration paddingDecor$default(Context context, int spacing, int crossSpacing, int firstSpacing, int lastSpacing, int mask, Object obj) {
        // Mask value 8 means lastSpacing was omitted, so it reuses firstSpacing. Other mask bits
        // are ignored here.
        if ((mask & 8) != 0) {
            lastSpacing = firstSpacing;
        }
        return paddingDecor(context, spacing, crossSpacing, firstSpacing, lastSpacing);
    }

    public static final RecyclerView.ItemDecoration paddingDecor(final Context $this$paddingDecor, int spacing, int crossSpacing, int firstSpacing, int lastSpacing) {
        Intrinsics.checkNotNullParameter($this$paddingDecor, "$this$paddingDecor");
        // Resolves a dimension resource id to its pixel offset
        final class DimenOffset extends Lambda implements Function1 {
            DimenOffset() {
                super(1);
            }

            /**
             * getDimensionPixelOffset truncates the scaled value to an int, and it throws if the
             * id is not a dimension resource.
             */
            public final int dimenOffset(int resId) {
                return $this$paddingDecor.getResources().getDimensionPixelOffset(resId);
            }

            @Override
            public Object invoke(Object o) {
                return dimenOffset(((Number) o).intValue());
            }
        }
        DimenOffset dimenOffset = new DimenOffset();
        // All four ids are resolved here, once each. The trailing mask of 16 makes
        // SpacingDecoration use orientation 1.
        return new SpacingDecoration(dimenOffset.dimenOffset(spacing), dimenOffset.dimenOffset(crossSpacing), dimenOffset.dimenOffset(firstSpacing), dimenOffset.dimenOffset(lastSpacing), 0, 16, null);
    }
}

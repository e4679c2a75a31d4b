/*
 * Shrinks and fades ViewPager2 pages by their distance from the center and shifts side pages
 * toward the middle.
 */
package app.pagination;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scale and fade transition for ViewPager2 pages.
 */
public final class ScaleFadePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float alpha = 0.0f;
        // Pages more than one position away are hidden outright. A NaN position also ends up here,
        // because it fails the <= 1 test.
        if (position < -1 || !(position <= 1)) {
            view.setAlpha(0.0f);
            return;
        }
        int scaleAmount = 1;
        float maxScale = 1.0f;
        float minScale = 0.85f;
        // Scale falls linearly from 1 at the center to a floor of 0.85; for example, position 0.1
        // gives 0.9.
        float scale = Math.max(minScale, scaleAmount - Math.abs(position));

        float vertMargin = pageHeight * (scaleAmount - scale) / 2 / 2;
        float horizontalOffset = pageWidth * (scaleAmount - scale) / 2;

        if (position < 0) {
            view.setTranslationX(horizontalOffset - vertMargin);
        } else {
            view.setTranslationX(-horizontalOffset + vertMargin);
        }

        view.setScaleX(scale);
        view.setScaleY(scale);
        float startAlpha = 0.5f;
        // Maps scale 0.85–1 onto alpha 0.5–1; for example, scale 0.9 gives 0.5 + (0.05/0.15) × 0.5
        // ≈ 0.67.
        alpha = startAlpha + (((scale - minScale) / (maxScale - minScale)) * startAlpha);
        view.setAlpha(alpha);
    }
}

// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves. It lays out and
// draws its children as a FrameLayout does, without blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a facade whose setters all ignore their arguments, so nothing is blurred; the real
     * BlurView starts drawing a blurred copy of the root view behind itself.
     */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new BlurViewFacade();
    }

    public static final class BlurViewFacade {
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            return this;
        }

        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }

        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }

        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            return this;
        }

        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            return this;
        }
    }
}

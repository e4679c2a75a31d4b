// Stand-in for BlurView's RenderScriptBlur, which no registry here serves: it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    /**
     * Ignores the context; the real class creates a RenderScript instance from it.
     */
    public RenderScriptBlur(Context context) {
    }
}

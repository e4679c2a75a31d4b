/*
 * Callback that receives four boolean flag values in a single call.
 */
package app.t0.callback;

public interface FlagsListener {
    void onFlagsChanged(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);
}

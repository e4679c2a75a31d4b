/*
 * Sheet controller whose show and dismiss, which reach the sheet through getSheet, add and remove
 * a non-cancelable BlurSheet instead of the base sheet.
 */
package app.dialog;

public final class BlurSheetController extends SheetController {
    private final AnimationDialogFragment sheet2;

    @Override
    protected AnimationDialogFragment getSheet() {
        return this.sheet2;
    }

    public BlurSheetController() {
        AnimationDialogFragment blurSheet = new BlurSheet();
        BlurSheetController controller = this;
        controller.setNotCancelable(blurSheet);
        this.sheet2 = blurSheet;
    }
}

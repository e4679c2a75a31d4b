/*
 * Controller for a non-cancelable PlainSheet: overriding getSheet makes SheetController's show and
 * dismiss add and remove that sheet.
 */
package app.dialog;

public final class PlainSheetController extends SheetController {
    private final AnimationDialogFragment sheet3;

    @Override
    protected AnimationDialogFragment getSheet() {
        return this.sheet3;
    }

    public PlainSheetController() {
        AnimationDialogFragment plainSheet = new PlainSheet();
        PlainSheetController controller = this;
        controller.setNotCancelable(plainSheet);
        this.sheet3 = plainSheet;
    }
}

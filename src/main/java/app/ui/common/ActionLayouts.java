/*
 * Gathers the layout ids of the common dialogs, bottom sheets and list rows under one class; each
 * field holds the value of the R.layout constant with the same resource name.
 */
package app.ui.common;

/**
 * Layout resource ids of the dialogs, sheets and list items.
 */
public final class ActionLayouts {
    /**
     * Sheet layouts: the blur sheet, plus the header and footer pairs of the recycler and simple
     * sheets below.
     */
    public static final int blurSheet = R.layout.blur_sheet;
    public static final int confirmDialog = R.layout.confirm_dialog;
    public static final int dialog_action = R.layout.dialog_action;
    public static final int dialog_action_alternate = R.layout.dialog_action_alternate;
    public static final int dialog_animation = R.layout.dialog_animation;
    public static final int dialog_edit = R.layout.dialog_edit;
    public static final int infoDialog = R.layout.info_dialog;
    public static final int inputDialog = R.layout.input_dialog;
    /**
     * Rows used in lists: plain and toggle actions, loading, separator and subtitle.
     */
    public static final int item_action = R.layout.item_action;
    public static final int item_action_toggle = R.layout.item_action_toggle;
    public static final int item_loading = R.layout.item_loading;
    public static final int item_separator = R.layout.item_separator;
    public static final int item_subtitle = R.layout.item_subtitle;
    public static final int recyclerSheetFooter = R.layout.recycler_sheet_footer;
    public static final int recyclerSheetHeader = R.layout.recycler_sheet_header;
    public static final int simpleSheetFooter = R.layout.simple_sheet_footer;
    public static final int simpleSheetHeader = R.layout.simple_sheet_header;
}

/*
 * A form field view that lists an item's attachments, lets the user pick a new file and offers
 * per-attachment actions in a RecyclerSheet. The constructors inflate the layout and wire the
 * upload button and error delegate. Then bind builds a fresh list adapter for the item, resets
 * completed attachments to idle and calls applyAttachments, which refreshes the empty state, the
 * list and the upload button. Every user intent from the upload button, the list rows and the
 * sheet becomes a FieldAction.AttachmentAction passed to onPerformAttachmentAction, which ignores
 * everything until a host sets it.
 */
package app.attachment.list;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.html.AttrIds;
import app.core.html.ColorIds;
import app.core.html.LayoutIds;
import app.core.html.ViewIds;
import app.html.adapter.FieldAction;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlViewParams;
import app.form.ErrorDelegate;
import html.view.BaseHtmlFieldView;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.dialog.RecyclerSheet;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.Objects;

public final class AttachmentsView extends BaseHtmlFieldView<HtmlAttachmentUiItem> {

    private MaterialButton uploadAttachmentBtn;
    private RecyclerView attachmentsRv;
    private AttachmentListAdapter attachmentAdapter;
    private View uploadBg;
    private View emptyAttachmentsGroup;
    /**
     * Created in bindViews over the upload background and the tv_error text view. Cleared on every
     * applyAttachments, so an earlier error vanishes whenever the list is refreshed.
     */
    private ErrorDelegate htmlViewErrorDelegate;

    /**
     * Built on the first sheet and reused by later ones; showAttachmentActions replaces its items
     * and click listener each time.
     */
    private final Lazy<ActionAdapter> actionAdapter$delegate = LazyKt.lazy(() -> new ActionAdapter());
    /**
     * Default callback discards every action; the host must install a real one through
     * setOnPerformAttachmentAction.
     */
    private Function1<? super FieldAction.AttachmentAction, Unit> onPerformAttachmentAction = AttachmentsView::ignoreAttachmentAction;
    /**
     * Looked up in the inflated layout on first access, which works because bindViews has already
     * called setView by then.
     */
    private final Lazy<ScrollView> scrollView$delegate = LazyKt.lazy(() -> (ScrollView) getView().findViewById(ViewIds.scroll_view));

    private ActionAdapter getActionAdapter() {
        return (ActionAdapter) actionAdapter$delegate.getValue();
    }

    /**
     * Mask 2 asks the base class's default-arguments constructor to use the default for its second
     * parameter instead of the null passed.
     */
    public AttachmentsView(Context context) {
        super(context, null, 2, null);
        bindViews();
    }

    public AttachmentsView(HtmlViewParams params) {
        super(params);
        bindViews();
    }

    /**
     * Inflates the layout into this view, caches its children and sets the title view. Then it
     * sets up the upload button and the error delegate; bind relies on all of these being ready.
     */
    private void bindViews() {
        View view = KeyboardUtils.inflate(this, LayoutIds.view_attachments, true);
        View findViewById = view.findViewById(ViewIds.group_empty_attachment);
        this.emptyAttachmentsGroup = findViewById;
        View findViewById2 = view.findViewById(ViewIds.btn_upload);
        this.uploadAttachmentBtn = (MaterialButton) findViewById2;
        View findViewById3 = view.findViewById(ViewIds.rv_attachments);
        this.attachmentsRv = (RecyclerView) findViewById3;
        setTitleTv((TextView) view.findViewById(ViewIds.tv_title));
        View findViewById4 = view.findViewById(ViewIds.view_upload_bg);
        this.uploadBg = findViewById4;
        Unit unit = Unit.INSTANCE;
        // setView must come before the scroll view lookup, which reads getView().
        setView(view);
        setUpUploadButton();
        View view2 = this.uploadBg;
        TextView textView = (TextView) findViewById(ViewIds.tv_error);
        this.htmlViewErrorDelegate = new ErrorDelegate(view2, null, textView);
    }

    /**
     * Needs a bound item; getItem() returning null throws here. Each bind builds a new adapter
     * that replaces the old one: row actions go straight to the host callback, and row clicks open
     * the action sheet.
     */
    private void setUpAdapter() {
        HtmlField item = getItem();
        Objects.requireNonNull(item);
        HtmlAttachmentUiItem htmlAttachmentUiItem = (HtmlAttachmentUiItem) item;

        AttachmentListAdapter attachmentListAdapter = new AttachmentListAdapter(htmlAttachmentUiItem);

        attachmentListAdapter.setActionCallback((Function1<FieldAction.AttachmentAction, Unit>) (action -> {
            getOnPerformAttachmentAction().invoke(action);
            return Unit.INSTANCE;
        }));
        attachmentListAdapter.setItemClickCallback((Function1<Attachment, Unit>) (attachment -> {
            showAttachmentActions(attachment);
            return Unit.INSTANCE;
        }));

        RecyclerView recyclerView = this.attachmentsRv;
        // Attaches the adapter to the list, leaving the helper's remaining options at their
        // defaults.
        RecyclerViewKt.initWithAdapter$default(recyclerView, attachmentListAdapter, null, false, false, 0, 30, null);

        Unit unit = Unit.INSTANCE;
        this.attachmentAdapter = attachmentListAdapter;
    }

    private void setUpUploadButton() {
        View view = this.uploadAttachmentBtn;
        // Starts at setup time, so a click within 300 ms of construction is dropped as well.
        Ref.LongRef clickTime = new Ref.LongRef();
        clickTime.element = System.currentTimeMillis();
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Ignores a click that follows the previous one within 300 ms.
                if (System.currentTimeMillis() - clickTime.element > 300) {
                    HtmlAttachmentUiItem htmlAttachmentUiItem = (HtmlAttachmentUiItem) getItem();
                    // Before bind there is no item, so the click does nothing.
                    if (htmlAttachmentUiItem != null) {
                        FieldAction.AttachmentAction.PickFile pickFile = new FieldAction.AttachmentAction.PickFile(htmlAttachmentUiItem);
                        getOnPerformAttachmentAction().invoke(pickFile);
                    }
                }
                // Updated on ignored clicks too, so taps at 1000, 1200 and 1400 ms pass only the
                // first, because each later gap is 200 ms.
                clickTime.element = System.currentTimeMillis();
            }

        });
    }

    @Override
    public ScrollView getScrollableView() {
        return (ScrollView) scrollView$delegate.getValue();
    }

    /**
     * super.bind runs first so getItem() returns this item inside setUpAdapter and later
     * callbacks.
     */
    @Override
    public void bind(HtmlAttachmentUiItem item) {
        super.bind(item);

        setUpAdapter();

        View view = this.uploadAttachmentBtn;
        // Upload is offered only when the item is editable (not read-only) and interactive.
        ViewExtKt.setVisible(view, !item.isReadOnly() && item.isInteractive());

        // Completed attachments are shown as idle again.
        item.getAttachments().forEach(attachment -> {
            if (attachment.isCompleted()) {
                attachment.setState(AttachmentState.IdleState.INSTANCE);
            }
        });

        // The reset states above are changed on the item's own attachment objects before the list
        // is submitted.
        applyAttachments(item.getAttachments());
    }

    /**
     * Shared by bind and restoreScrollPosition. With 4 attachments the upload button is active; at
     * 5 or more it is made inactive.
     */
    private void applyAttachments(List<Attachment> attachments) {
        ErrorDelegate errorDelegate2 = this.htmlViewErrorDelegate;
        errorDelegate2.clearError();
        updateEmptyState(attachments.isEmpty());

        AttachmentListAdapter attachmentListAdapter = this.attachmentAdapter;
        attachmentListAdapter.submitList(attachments);
        View view = this.uploadAttachmentBtn;
        ViewExtKt.setActiveWithAlpha(view, attachments.size() < 5);
    }

    /**
     * Posts the refresh so it runs after the work already queued for this view. It re-applies the
     * current item's attachments and does nothing when no item is bound.
     */
    public final void restoreScrollPosition() {
        post(new Runnable() {

            @Override
            public final void run() {
                HtmlAttachmentUiItem htmlAttachmentUiItem = (HtmlAttachmentUiItem) getItem();
                if (htmlAttachmentUiItem != null) {
                    applyAttachments(htmlAttachmentUiItem.getAttachments());
                }
            }

        });
    }

    /**
     * Shows the message through the base view and also through the delegate near the upload area.
     */
    @Override
    public void setError(String errorMessage) {
        super.setError(errorMessage);
        ErrorDelegate errorDelegate2 = this.htmlViewErrorDelegate;
        errorDelegate2.setError(errorMessage);
    }

    /**
     * Unchecked cast from the wildcard type stored by the setter.
     */
    public final Function1<FieldAction.AttachmentAction, Unit> getOnPerformAttachmentAction() {
        return (Function1<FieldAction.AttachmentAction, Unit>) onPerformAttachmentAction;
    }

    public final void setOnPerformAttachmentAction(Function1<? super FieldAction.AttachmentAction, Unit> function1) {
        onPerformAttachmentAction = function1;
    }

    /**
     * No-op used as the initial action callback.
     */
    private static final Unit ignoreAttachmentAction(FieldAction.AttachmentAction attachmentAction) {
        return Unit.INSTANCE;
    }

    /**
     * The sheet is titled with the file name and lists the attachment's supported types. A choice
     * is wrapped with the attachment and the current item; an unknown action type only dismisses
     * the sheet.
     */
    private void showAttachmentActions(Attachment attachment) {
        RecyclerSheet sheet = new RecyclerSheet(attachment.getFileName(), true, getActionAdapter());
        getActionAdapter().setItems(attachment.getSupportedTypes());
        getActionAdapter().setClickListener(action -> {
            FieldAction.AttachmentAction attachmentAction;
            if (action instanceof AttachmentAction.ViewAction) {
                Function1<FieldAction.AttachmentAction, Unit> onPerformAttachmentAction = getOnPerformAttachmentAction();
                Attachment attachment2 = attachment;
                HtmlField item = getItem();
                // Throws if the view was unbound before the sheet item was clicked.
                Objects.requireNonNull(item);
                attachmentAction = new FieldAction.AttachmentAction.View(attachment2, (HtmlAttachmentUiItem) item);
                onPerformAttachmentAction.invoke(attachmentAction);
            } else if (action instanceof AttachmentAction.DownloadAction) {
                Function1<FieldAction.AttachmentAction, Unit> onPerformAttachmentAction2 = getOnPerformAttachmentAction();
                Attachment attachment3 = attachment;
                HtmlField item2 = getItem();
                Objects.requireNonNull(item2);
                attachmentAction = new FieldAction.AttachmentAction.Download(attachment3, (HtmlAttachmentUiItem) item2);
                onPerformAttachmentAction2.invoke(attachmentAction);
            } else if (action instanceof AttachmentAction.RemoveAction) {
                Function1<FieldAction.AttachmentAction, Unit> onPerformAttachmentAction3 = getOnPerformAttachmentAction();
                Attachment attachment4 = attachment;
                HtmlField item3 = getItem();
                Objects.requireNonNull(item3);
                attachmentAction = new FieldAction.AttachmentAction.Delete(attachment4, (HtmlAttachmentUiItem) item3);
                onPerformAttachmentAction3.invoke(attachmentAction);
            }
            // Dismisses after any choice, whether or not it matched a known type.
            sheet.dismiss();
            return Unit.INSTANCE;
        });
        // If no activity or fragment manager is found, the sheet is built but never shown.
        FragmentActivity activity = ViewExtKt.getActivity((View) this);
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                DialogKt.show(sheet, fragmentManager);
            }
        }
    }

    private void updateEmptyState(boolean isEmpty) {
        RecyclerView recyclerView = this.attachmentsRv;
        ViewExtKt.setVisible(recyclerView, !isEmpty);
        View view = this.emptyAttachmentsGroup;
        ViewExtKt.setVisible(view, isEmpty);
    }

    /**
     * Menu entries for an attachment's sheet. Each keeps its own copy of icon, title, visibility
     * and enabled flags and overrides the getters to return them.
     */
    public static abstract class AttachmentAction extends NavItem {

        private final int iconRes;

        private final int titleRes;

        private final boolean isVisible;

        private final boolean isEnabled;

        private AttachmentAction(int iconRes, int titleRes, boolean visible, boolean enabled) {
            super(iconRes, titleRes, visible, enabled, null, null, 48, null);
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.isVisible = visible;
            this.isEnabled = enabled;
        }

        // Default-arguments form: mask bit 4 makes visible false, mask bit 8 makes enabled true.
        AttachmentAction(int iconRes, int titleRes, boolean visible, boolean enabled, int mask, DefaultConstructorMarker marker) {
            this(iconRes, titleRes, (mask & 4) != 0 ? false : visible, (mask & 8) != 0 ? true : enabled);

        }

        @Override
        public boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean isVisible() {
            return isVisible;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }

        public static final class ViewAction extends AttachmentAction {

            public static final ViewAction INSTANCE = new ViewAction();

            private ViewAction() {
                // Mask 12 sets bits 4 and 8, so the passed false, false become visible false and
                // enabled true.
                super(ColorIds.attachment_view, AttrIds.attachment_view, false, false, 12, null);
            }

        }

        public static final class DownloadAction extends AttachmentAction {

            public static final DownloadAction INSTANCE = new DownloadAction();

            private DownloadAction() {
                // Same mask as ViewAction: hidden by the visible flag and enabled.
                super(ColorIds.attachment_download, AttrIds.attachment_download, false, false, 12, null);
            }

        }

        public static final class RemoveAction extends AttachmentAction {

            public static final RemoveAction INSTANCE = new RemoveAction();

            private RemoveAction() {
                // Same mask as ViewAction: hidden by the visible flag and enabled.
                super(ColorIds.attachment_remove, AttrIds.attachment_remove, false, false, 12, null);
            }

        }

    }


    
}

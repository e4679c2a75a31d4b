/*
 * Form field that holds a mutable list of Attachment objects and answers the HtmlField contract
 * from its constructor values. It pushes errors and scroll restores to its view only when the
 * bound view is an AttachmentsView. getItems turns the attachments that pass isValid into request
 * objects, keyed by getHint. validateState returns an upload-in-progress error while any
 * attachment is uploading, and otherwise hands off to DefaultRowValidator. The add and remove
 * methods edit the list in place, and copy either shares that same list or starts a new empty one.
 */
package app.attachment.list;

import app.forms.core.AttrIds;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.validation2.DefaultRowValidator;
import html.view.BaseHtmlFieldView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HtmlAttachmentUiItem extends HtmlField {
    /**
     * This is the only mutable field; setSelected writes it and isSelected reads it.
     */
    private boolean canSkipRequired;
    private final String id;
    private final String title;
    private final String name;
    private final String placeHolder;
    private final boolean required;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final int viewType;
    private final boolean tableItem;
    /**
     * The add and remove methods change this list in place, so it must be a mutable list. An
     * unmodifiable list would throw UnsupportedOperationException on the first add or remove.
     */
    private final List<Attachment> attachments;
    private final boolean readOnly;

    /**
     * Returns null when there is no view or when the view is another type; every caller then skips
     * its view work.
     */
    private final AttachmentsView getAttachmentsView() {
        BaseHtmlFieldView view = this.getView();
        return (AttachmentsView)(view instanceof AttachmentsView ? view : null);
    }

    @Override
    public void setSelected(boolean value) {
        this.canSkipRequired = value;
    }

    @Override
    public void onError(ErrorState error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AttachmentsView view;
        if ((view = this.getAttachmentsView()) != null) {
            // The error text is resolved with the view's resources. With no AttachmentsView bound,
            // nothing is shown and the error is not kept.
            String errorText = error.getErrorText().toText(view.getResources());
            view.setError(errorText);
        }

    }

    @Override
    public String getKey() {
        return this.id;
    }

    // Sends only the attachments that passed the isUploaded check
    @Override
    public Pair<String, Object> getItems() {
        // The filter calls isValid on each attachment, so the kept attachments are exactly those
        // for which isValid returns true.
        List<Attachment> uploaded = new ArrayList<>();
        for (Attachment attachment : this.attachments) {
            if (attachment.isValid()) {
                uploaded.add(attachment);
            }
        }

        // For a Collection, collectionSizeOrDefault returns its size, so the list is presized to
        // the number of kept attachments.
        Collection<Object> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uploaded, 10));
        Iterator<Attachment> iterator = uploaded.iterator();

        while(iterator.hasNext()) {
            requests.add(iterator.next().toRequest());
        }

        // The pair's key is the name field returned by getHint. When no attachment passes, the
        // value is an empty list, not null.
        return TuplesKt.to(this.getHint(), requests);
    }

    // True when at least one attachment has not failed
    @Override
    public boolean isEnabledValue() {
        // An empty list yields false, as does a list in which every attachment reports isFailed.
        if (!this.attachments.isEmpty()) {
            for (Attachment attachment : this.attachments) {
                if (!attachment.isFailed()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public HtmlField copy(boolean clearValue) {
        // Mask 3071 sets every bit except 1024, so all fields come from this item except the
        // attachments. Without clearValue the copy gets the same list object, so later adds or
        // removes through either item change both.
        return copyWithDefaults$default(this, null, null, null, null, false, false, false, 0, false, false, !clearValue ? this.attachments : new ArrayList<Attachment>(), false, 3071, null);
    }

    public static HtmlAttachmentUiItem copyWithDefaults$default(HtmlAttachmentUiItem item, String id, String title, String name, String placeHolder, boolean required, boolean initialAvailability, boolean initialVisibility, int viewType, boolean tableItem, boolean canSkipRequired, List attachments, boolean readOnly, int mask, Object unused) {
        // Each set mask bit takes the current value from item instead of the argument. Bit 32 and
        // bit 64 read the fields directly, while the other bits go through the getters.
        return item.copyWith((mask & 1) != 0 ? item.getKey() : id, (mask & 2) != 0 ? item.getTitle() : title, (mask & 4) != 0 ? item.getHint() : name, (mask & 8) != 0 ? item.getSubtitle() : placeHolder, (mask & 16) != 0 ? item.isEmptyAllowed() : required, (mask & 32) != 0 ? item.initialAvailability : initialAvailability, (mask & 64) != 0 ? item.initialVisibility : initialVisibility, (mask & 128) != 0 ? item.getTypeId() : viewType, (mask & 256) != 0 ? item.isLoading() : tableItem, (mask & 512) != 0 ? item.isSelected() : canSkipRequired, (mask & 1024) != 0 ? item.attachments : attachments, (mask & 2048) != 0 ? item.isReadOnly() : readOnly);
    }

    public final HtmlAttachmentUiItem copyWith(String id, String title, String name, String placeHolder, boolean required, boolean initialAvailability, boolean initialVisibility, int viewType, boolean tableItem, boolean canSkipRequired, List<Attachment> attachments, boolean readOnly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // The canSkipRequired value passed here becomes the copy's selection state, because
        // setSelected is the only other way to change it.
        return new HtmlAttachmentUiItem(id, title, name, placeHolder, required, initialAvailability, initialVisibility, viewType, tableItem, canSkipRequired, attachments, readOnly);
    }

    @Override
    public boolean isEmptyAllowed() {
        // Despite the method name, this returns the required field as given to the constructor.
        return this.required;
    }

    @Override
    public boolean isSelected() {
        return this.canSkipRequired;
    }

    @Override
    public String getHint() {
        return this.name;
    }

    @Override
    public String getSubtitle() {
        return this.placeHolder;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getTypeId() {
        return this.viewType;
    }

    @Override
    public boolean isLoading() {
        // This returns the tableItem field as given to the constructor.
        return this.tableItem;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is left to HtmlField, so the fields declared in this class, including
        // attachments, are not compared here.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "HtmlAttachmentUiItem(id=" + this.getKey() + ", title=" + this.getTitle() + ", name=" + this.getHint() + ", placeHolder=" + this.getSubtitle()
                + ", isRequired=" + this.isEmptyAllowed() + ", initialAvailability=" + this.initialAvailability + ", initialVisibility=" + this.initialVisibility + ", viewType="
                + this.getTypeId() + ", isTableItem=" + this.isLoading() + ", canSkipRequired=" + this.isSelected() + ", attachments=" + this.attachments + ", isReadOnly="
                + this.isReadOnly() + ")";
    }

    public final List<Attachment> getAttachments() {
        // This returns the live list, not a copy, so changes made by the caller affect the item
        // directly.
        return this.attachments;
    }

    // Attachments that are still uploading block validation
    @Override
    public ErrorState validateState() {
        // The scan stops at the first attachment that is still uploading.
        boolean uploading = false;
        for (Attachment attachment : this.attachments) {
            if (attachment.isUploading()) {
                uploading = true;
                break;
            }
        }

        // While an upload is running, DefaultRowValidator is not consulted at all.
        return uploading ? new ErrorState(new HtmlErrorText(AttrIds.uploadInProgress), false) : DefaultRowValidator.INSTANCE.convert(this);
    }

    public final void removeAttachment(Attachment htmlAttachmentFile) {
        Intrinsics.checkNotNullParameter(htmlAttachmentFile, "htmlAttachmentFile");
        // List.remove uses equals and removes only the first match. If nothing matches, the list
        // stays unchanged, but the scroll is still restored.
        this.attachments.remove(htmlAttachmentFile);
        AttachmentsView view;
        if ((view = this.getAttachmentsView()) != null) {
            view.restoreScrollPosition();
        }

    }

    public void setError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AttachmentsView view;
        if ((view = this.getAttachmentsView()) != null) {
            view.setError(errorMessage);
        }

    }

    // Replaces the attachment with the same state message in place, or appends it
    public final void addOrReplaceAttachment(Attachment htmlAttachmentFile) {
        Intrinsics.checkNotNullParameter(htmlAttachmentFile, "htmlAttachmentFile");
        // An attachment with an empty state message is not added at all; only the scroll restore
        // below runs.
        if (htmlAttachmentFile.getStateMessage().length() > 0) {
            int removalIndex = -1;
            boolean removed = false;
            Iterator<Attachment> iterator = this.attachments.iterator();

            while(iterator.hasNext()) {
                // The counter starts at -1 and is incremented before each element is read, so it
                // equals the index of the element just read. For example, a match on the third
                // element gives index 2, and the new attachment goes back in at index 2, which
                // keeps the order.
                removalIndex++;
                if (Intrinsics.areEqual(iterator.next().getStateMessage(), htmlAttachmentFile.getStateMessage())) {
                    iterator.remove();
                    removed = true;
                    // Stopping at the first match means only one attachment is replaced, even if
                    // several share the same state message.
                    break;
                }
            }

            if (removed) {
                this.attachments.add(removalIndex, htmlAttachmentFile);
            } else {
                this.attachments.add(htmlAttachmentFile);
            }
        }

        AttachmentsView view;
        // The scroll is restored after every call, whether an attachment was replaced, appended or
        // skipped.
        if ((view = this.getAttachmentsView()) != null) {
            view.restoreScrollPosition();
        }

    }

    public HtmlAttachmentUiItem(String id, String title, String name, String placeHolder, boolean required, boolean initialAvailability, boolean initialVisibility, int viewType, boolean tableItem, boolean canSkipRequired, List<Attachment> attachments, boolean readOnly) {
        // HtmlField receives visibility first and availability second, which is the reverse of the
        // order of these parameters.
        super(initialVisibility, initialAvailability);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.title = title;
        this.name = name;
        this.placeHolder = placeHolder;
        this.required = required;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.viewType = viewType;
        this.tableItem = tableItem;
        this.canSkipRequired = canSkipRequired;
        this.attachments = attachments;
        this.readOnly = readOnly;
    }

    // Bits of the mask select the defaults: empty place holder, view type 12, false flags
    public HtmlAttachmentUiItem(String id, String title, String name, String placeHolder, boolean required, boolean initialAvailability, boolean initialVisibility, int viewType, boolean tableItem, boolean canSkipRequired, List attachments, boolean readOnly, int mask, DefaultConstructorMarker marker) {
        // Mask bits 8, 128, 256, 512 and 2048 replace placeHolder, viewType, tableItem,
        // canSkipRequired and readOnly with an empty string, 12, false, false and false. All other
        // arguments pass through unchanged.
        this(id, title, name, (mask & 8) != 0 ? "" : placeHolder, required, initialAvailability, initialVisibility, (mask & 128) != 0 ? 12 : viewType, (mask & 256) != 0 ? false : tableItem, (mask & 512) != 0 ? false : canSkipRequired, attachments, (mask & 2048) != 0 ? false : readOnly);
    }
}

/*
 * Builds the attachment UI item for a document element, turning each of the element's default
 * attachment values into an Attachment. Missing element properties are filled with empty strings
 * or false. A null default list becomes an empty mutable list, so the item always gets a list. The
 * read-only state comes from the caller's flag or from an element that is explicitly disabled.
 */
package app.document.render;

import app.attachment.list.Attachment;
import app.attachment.list.FileType;
import app.attachment.list.HtmlAttachmentUiItem;
import com.alratia.api_document_manager.entities.attachment.AttachmentValue;
import com.alratia.api_document_manager.entities.attachment.HtmlAttachmentElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AttachmentConverter {
    public final HtmlAttachmentUiItem convert(HtmlAttachmentElement element, boolean forceReadOnly) {
        List attachmentList;
        List attachments;
        Intrinsics.checkNotNullParameter(element, "element");
        // Only an explicit FALSE counts, so a null isEnabled leaves readOnly equal to the caller's
        // flag.
        boolean readOnly = forceReadOnly || Intrinsics.areEqual(element.isEnabled(), Boolean.FALSE);
        Iterable defaultValue = element.getDefaultValue();
        if (defaultValue == null) {
            attachments = null;
        } else {
            Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultValue, 10));
            for (AttachmentValue value : (Iterable<AttachmentValue>) defaultValue) {
                // A missing file name, download URL, file id or id each becomes an empty string.
                String str = "";
                String fileName = value.getFileName();
                if (fileName == null) {
                    fileName = str;
                }
                String downloadUrl = value.getDownloadUrl();
                if (downloadUrl == null) {
                    downloadUrl = str;
                }
                String fileId = value.getFileId();
                if (fileId == null) {
                    fileId = str;
                }
                String attachmentId = value.getId();
                if (attachmentId != null) {
                    str = attachmentId;
                }
                Integer size = value.getSize();
                // A missing size is treated as 0.
                int sizeValue = size != null ? size.intValue() : 0;
                // Each attachment carries the combined readOnly flag, while the item built below
                // receives only forceReadOnly.
                converted.add(new Attachment(downloadUrl, fileId, str, fileName, sizeValue, FileType.factory.fromFileName(fileName), null, null, readOnly, null, 704, null));
            }
            // Made mutable, like the empty list used when there are no defaults.
            attachments = CollectionsKt.toMutableList(converted);
        }
        if (attachments == null) {
            attachmentList = new ArrayList();
        } else {
            attachmentList = attachments;
        }
        String id = element.getId();
        if (id == null) {
            id = "";
        }
        String name = element.getName();
        if (name == null) {
            name = "";
        }
        Boolean isEnabled = element.isEnabled();
        // A null flag counts as false here and in the next two flags, so an element with no
        // visibility flag is built hidden.
        boolean enabled = isEnabled == null ? false : isEnabled.booleanValue();
        Boolean isRequired = element.isRequired();
        boolean required = isRequired == null ? false : isRequired.booleanValue();
        Boolean isVisible = element.isVisible();
        boolean visible = isVisible == null ? false : isVisible.booleanValue();
        String title = element.getTitle();
        String titleText = title == null ? "" : title;
        return new HtmlAttachmentUiItem(id, titleText, name, null, required, enabled, visible, 0, false, false, attachmentList, forceReadOnly, 648, null);
    }
}

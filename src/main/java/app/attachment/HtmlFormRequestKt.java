/*
 * Flattens a list of HTML form fields into the fill request for a document. buildHtmlFillRequest
 * sends each field to one of two entry builders, drops fields that give no entry, and collects the
 * rest into a map keyed by the field's path. Signature fields look up their saved value in the
 * given signature list. Image signatures have their base64 filled in by the caller's preparer,
 * which changes those list objects in place.
 */
package app.attachment;

import com.alratia.api_document_manager.entities.HtmlFillRequest;
import com.alratia.api_document_manager.entities.signature.ImageDefaultValue;
import com.alratia.api_document_manager.entities.signature.SignatureDefaultValue;

import app.html.adapter.HtmlField;
import app.shape.CanvasValue;
import mivaren.MivaRenField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlFormRequestKt {
    public static final HtmlFillRequest buildHtmlFillRequest(String docId, boolean isSendReady, boolean isDraft, List<? extends HtmlField> items, List<? extends SignatureDefaultValue> signatures, Function1<? super String, String> signatureBase64Preparer) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        Intrinsics.checkNotNullParameter(signatureBase64Preparer, "signatureBase64Preparer");
        // Pairs are collected in field order; when two fields give the same key, toMap keeps the
        // later value.
        Collection fields = new ArrayList();
        for (HtmlField field : items) {
            Pair pair = null;
            if (field instanceof MivaRenField) {
                pair = buildSignatureEntry((MivaRenField) field, signatures, signatureBase64Preparer, field.getLabel());
            } else {
                pair = buildFieldEntry(field, field.getLabel());
            }
            // Only plain fields can return null here, when they have no items; signature fields
            // always give an entry, possibly with a null value.
            if (pair != null) {
                fields.add(pair);
            }
        }
        Map fieldsMap = MapsKt.toMap(fields);
        return new HtmlFillRequest(docId, isSendReady, isDraft, fieldsMap);
    }

    private static final Pair<String, Object> buildFieldEntry(HtmlField $this$buildFieldEntry, String label) {
        Pair<String, Object> items;
        // The key is the title alone under a blank label, otherwise the label and title joined by
        // a dot; label "Section" and title "Name" give "Section.Name".
        if (StringsKt.isBlank(label)) {
            label = $this$buildFieldEntry.getTitle();
        } else {
            label = label + '.' + $this$buildFieldEntry.getTitle();
        }
        String key = label;
        Pair<String, Object> items2 = $this$buildFieldEntry.getItems();
        if (items2 != null) {
            // Only the second half of the field's items pair is sent; its first half is ignored.
            items = TuplesKt.to(key, items2.getSecond());
        } else {
            items = null;
        }
        return items;
    }

    private static final Pair<String, SignatureDefaultValue> buildSignatureEntry(MivaRenField $this$buildSignatureEntry, List<? extends SignatureDefaultValue> signatures, Function1<? super String, String> signatureBase64Preparer, String label) {
        Object obj;
        String key;
        SignatureDefaultValue data;
        CanvasValue v = $this$buildSignatureEntry.getValue();
        // An empty canvas sends a null value; otherwise the first signature whose id matches the
        // canvas id is used, or null when none matches.
        if (!(v instanceof CanvasValue.EmptyValue)) {
            Iterator<? extends SignatureDefaultValue> it = signatures.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((SignatureDefaultValue) obj).getId(), v.getId())) {
                    break;
                }
            }
            SignatureDefaultValue signatureDefaultValue = (SignatureDefaultValue) obj;
            // Image signatures get their base64 from the preparer, called with the canvas id and
            // set onto the shared list object before it is returned.
            if (signatureDefaultValue instanceof ImageDefaultValue) {
                ((ImageDefaultValue) signatureDefaultValue).setBase64(signatureBase64Preparer.invoke(v.getId()));
            }
            data = signatureDefaultValue;
        } else {
            data = null;
        }
        if (StringsKt.isBlank(label)) {
            key = $this$buildSignatureEntry.getTitle();
        } else {
            key = label + '.' + $this$buildSignatureEntry.getTitle();
        }
        return TuplesKt.to(key, data);
    }
}

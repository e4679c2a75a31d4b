/*
 * Decides, as an Observable, whether a document gets the HTML form preview. resolve accepts only
 * the editor types HTML_FORM and HTML_FORM_NEW, and resolveHtmlEditor then requires a template
 * type from the check list. Only then does it ask HtmlEditorChecker whether the document's content
 * version is supported, mapping the answer through CanHandleMapper. Every other path emits the
 * disabled state at once, without calling the checker. The companion offers the same template
 * check and a contract-type test to other callers.
 */
package com.alratia.document_manager_core.activity.main.domain;

import app.review.docs.HtmlFormPreviewState;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class EditorResolver {
    public static final Companion Companion = new Companion();
    private static final List<String> htmlEditorTypes = CollectionsKt.listOf(new String[]{"HTML_FORM", "HTML_FORM_NEW"});
    private static final List<String> standardSlateTypes = CollectionsKt.listOf(new String[]{"simple_web_form",
            "welcome", "auth", "attachment", "payment"});
    private static final List<String> htmlCheckTypes = CollectionsKt.listOf(new String[]{"simple_web_form",
            "template_file", "google_form"});
    private final HtmlEditorChecker htmlEditorChecker;

    public EditorResolver(HtmlEditorChecker htmlEditorChecker) {
        this.htmlEditorChecker = htmlEditorChecker;
    }

    private Observable<HtmlFormPreviewState> resolveHtmlEditor(String editorType, String templateType, String docId,
            boolean isPageView) {
        if ("HTML_FORM".equals(editorType) || "HTML_FORM_NEW".equals(editorType)) {
            // A null template type, or any type other than simple_web_form, template_file and
            // google_form, leads to the disabled state even for an HTML editor type.
            if (templateType != null && htmlCheckTypes.contains(templateType)) {
                return htmlEditorChecker.canHandle(docId).map(new CanHandleMapper(isPageView));
            }
            return Observable.just(HtmlFormPreviewState.PreviewDisabledState.instance);
        }
        return Observable.just(HtmlFormPreviewState.PreviewDisabledState.instance);
    }

    public final Observable<HtmlFormPreviewState> resolve(String editorType, String templateType, String docId,
            boolean isPageView) {
        if (CollectionsKt.contains(htmlEditorTypes, editorType)) {
            return resolveHtmlEditor(editorType, templateType, docId, isPageView);
        }
        return Observable.just(HtmlFormPreviewState.PreviewDisabledState.instance);
    }

    public static final class Companion {
        private Companion() {}

        public final boolean isContract(String type) {
            // This is a plain equality test, so a null type gives false rather than an exception.
            return Objects.equals(type, "CONTRACT");
        }

        public final boolean isHtmlCheckType(String type) {
            return CollectionsKt.contains(htmlCheckTypes, type);
        }
    }
}

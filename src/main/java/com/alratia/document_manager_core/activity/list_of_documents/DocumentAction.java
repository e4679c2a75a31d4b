/*
 * Sorts a document into one of nine fixed actions, each a singleton that carries the string
 * resource for its type label. The companion factory reads the document's type and, for HTML
 * forms, its template name to pick an action. Any unrecognised or null input becomes
 * UnknownAction. No subclass overrides equals, so the mappers' check against FormAction is an
 * identity check on these singletons.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import app.core.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentAction {
    public static final DocumentActionFactory Companion = new DocumentActionFactory(null);
    /**
     * Android string resource id used as the label for this action, not a server code.
     */
    private final int code;

    private DocumentAction(int i) {
        this.code = i;
    }

    /**
     * The marker argument is ignored; every subclass passes null.
     */
    public DocumentAction(int i, DefaultConstructorMarker marker) {
        this(i);
    }

    public static final class FormAction extends DocumentAction {
        public static final FormAction INSTANCE = new FormAction();

        private FormAction() {
            super(R.string.flow__review_document_list__type_form, null);
        }
    }

    public static final class AuthAction extends DocumentAction {
        public static final AuthAction INSTANCE = new AuthAction();

        private AuthAction() {
            super(R.string.flow__review_document_list__type_auth, null);
        }
    }

    public static final class PaymentAction extends DocumentAction {
        public static final PaymentAction INSTANCE = new PaymentAction();

        private PaymentAction() {
            super(R.string.flow__review_document_list__type_payment, null);
        }
    }

    public static final class AttachmentAction extends DocumentAction {
        public static final AttachmentAction INSTANCE = new AttachmentAction();

        private AttachmentAction() {
            super(R.string.flow__review_document_list__type_attachment, null);
        }
    }

    public static final class WelcomeAction extends DocumentAction {
        public static final WelcomeAction INSTANCE = new WelcomeAction();

        private WelcomeAction() {
            super(R.string.flow__review_document_list__type_welcome, null);
        }
    }

    public static final class PdfAction extends DocumentAction {
        public static final PdfAction INSTANCE = new PdfAction();

        private PdfAction() {
            super(R.string.flow__review_document_list__type_pdf, null);
        }
    }

    public static final class DocGenerationAction extends DocumentAction {
        public static final DocGenerationAction INSTANCE = new DocGenerationAction();

        private DocGenerationAction() {
            super(R.string.flow__review_document_list__type_doc_generation, null);
        }
    }

    public static final class SpreadsheetAction extends DocumentAction {
        public static final SpreadsheetAction INSTANCE = new SpreadsheetAction();

        private SpreadsheetAction() {
            super(R.string.flow__review_document_list__type_spreadsheet, null);
        }
    }

    public static final class UnknownAction extends DocumentAction {
        public static final UnknownAction INSTANCE = new UnknownAction();

        private UnknownAction() {
            super(R.string.flow__review_document_list__type_unknown, null);
        }
    }

    public final int getCode() {
        return this.code;
    }

    public static final class DocumentActionFactory {
        private DocumentActionFactory() {
        }

        public DocumentActionFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Resolves HTML form documents by template name. The three templates simple_web_form,
         * google_form and template_file all share FormAction. A null or unlisted template, for
         * example "quiz", yields UnknownAction.
         */
        private final DocumentAction fromFormType(String formType) {
            // The null check is required because a switch on a null String throws
            // NullPointerException.
            if (formType != null) {
                switch (formType) {
                    case "auth":
                        return AuthAction.INSTANCE;
                    case "simple_web_form":
                    case "google_form":
                    case "template_file":
                        return FormAction.INSTANCE;
                    case "attachment":
                        return AttachmentAction.INSTANCE;
                    case "welcome":
                        return WelcomeAction.INSTANCE;
                    case "payment":
                        return PaymentAction.INSTANCE;
                    default:
                        return UnknownAction.INSTANCE;
                }
            } else {
                return UnknownAction.INSTANCE;
            }
        }

        /**
         * The document type is read first. PDF, SPREADSHEET and DOC_GENERATION map directly, while
         * HTML_FORM and HTML_FORM_NEW defer to the template. Matching is case-sensitive, so "pdf"
         * yields UnknownAction. Examples: of("HTML_FORM", "auth") returns AuthAction, and
         * of("HTML_FORM_NEW", null) returns UnknownAction.
         */
        public final DocumentAction of(String type, String template) {
            if (type != null) {
                switch (type) {
                    case "PDF":
                        return PdfAction.INSTANCE;
                    case "SPREADSHEET":
                        return SpreadsheetAction.INSTANCE;
                    case "DOC_GENERATION":
                        return DocGenerationAction.INSTANCE;
                    case "HTML_FORM":
                    case "HTML_FORM_NEW":
                        return fromFormType(template);
                }
            }
            // Reached for a null type and for any type the switch does not list, since the switch
            // has no default branch.
            return UnknownAction.INSTANCE;
        }
    }
}

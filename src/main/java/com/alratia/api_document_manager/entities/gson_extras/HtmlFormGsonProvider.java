/*
 * Builds the Gson instance that turns form JSON into the element classes, choosing each
 * polymorphic object's concrete class from a label field. Three runtime type adapter factories are
 * registered: one for form elements keyed by "type", one for table columns keyed by "inputType",
 * and one for signature default values keyed by "subType". Because group elements hold further
 * base elements, the element factory applies again at every nesting level. Every call builds new
 * factories and a new Gson, so callers can keep and reuse one instance.
 */
package com.alratia.api_document_manager.entities.gson_extras;

import com.alratia.api_document_manager.entities.BaseHtmlElement;
import com.alratia.api_document_manager.entities.CheckBoxElement;
import com.alratia.api_document_manager.entities.CurrencyElement;
import com.alratia.api_document_manager.entities.DateTimeElement;
import com.alratia.api_document_manager.entities.DropDownElement;
import com.alratia.api_document_manager.entities.EmailElement;
import com.alratia.api_document_manager.entities.HtmlCodeElement;
import com.alratia.api_document_manager.entities.HtmlDividerElement;
import com.alratia.api_document_manager.entities.HtmlHeadingElement;
import com.alratia.api_document_manager.entities.MultilineTextElement;
import com.alratia.api_document_manager.entities.NumberElement;
import com.alratia.api_document_manager.entities.PhoneElement;
import com.alratia.api_document_manager.entities.RadioButtonElement;
import com.alratia.api_document_manager.entities.SinglelineTextElement;
import com.alratia.api_document_manager.entities.attachment.HtmlAttachmentElement;
import com.alratia.api_document_manager.entities.auth.HtmlAuthElement;
import com.alratia.api_document_manager.entities.formula.FormulaElement;
import com.alratia.api_document_manager.entities.group.SymeTorElement;
import com.alratia.api_document_manager.entities.matrix.HtmlMatrixElement;
import com.alratia.api_document_manager.entities.signature.CurvesDefaultValue;
import com.alratia.api_document_manager.entities.signature.MivaRenElement;
import com.alratia.api_document_manager.entities.signature.ImageDefaultValue;
import com.alratia.api_document_manager.entities.signature.SignatureDefaultValue;
import com.alratia.api_document_manager.entities.signature.TextDefaultValue;
import com.alratia.api_document_manager.entities.table.BaseColumn;
import com.alratia.api_document_manager.entities.table.HtmlTableElement;
import com.alratia.api_document_manager.entities.vimeo.HtmlMediaElement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class HtmlFormGsonProvider {

    /**
     * Single shared holder through which provideGson is reached, as
     * HtmlFormGsonProvider.Companion.provideGson().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Private, so the static field remains the only instance.
         */
        private Companion() {
        }

        /**
         * All factories are registered on the builder before create(), so the returned Gson
         * carries all three.
         */
        public final Gson provideGson() {
            // Element factory: an object read as BaseHtmlElement has its "type" label looked up
            // here, so "group" gives SymeTorElement and "signature" gives MivaRenElement. The same
            // true flag is passed to all three factories.
            RuntimeTypeAdapterFactory factoryForBaseHtmlElement = RuntimeTypeAdapterFactory.of(BaseHtmlElement.class, "type", true)
                    .registerSubtype(DropDownElement.class, "dropdown")
                    .registerSubtype(RadioButtonElement.class, "radiobutton")
                    .registerSubtype(CheckBoxElement.class, "checkbox")
                    .registerSubtype(SinglelineTextElement.class, "singlelinetext")
                    .registerSubtype(MultilineTextElement.class, "multilinetext")
                    .registerSubtype(EmailElement.class, "email")
                    .registerSubtype(DateTimeElement.class, "date")
                    .registerSubtype(NumberElement.class, "number")
                    .registerSubtype(PhoneElement.class, "phone")
                    .registerSubtype(FormulaElement.class, "formula")
                    .registerSubtype(CurrencyElement.class, "currency")
                    .registerSubtype(HtmlTableElement.class, "table")
                    .registerSubtype(HtmlMatrixElement.class, "matrix")
                    .registerSubtype(SymeTorElement.class, "group")
                    .registerSubtype(HtmlCodeElement.class, "html")
                    .registerSubtype(MivaRenElement.class, "signature")
                    .registerSubtype(HtmlDividerElement.class, "divider")
                    .registerSubtype(HtmlAuthElement.class, "auth")
                    .registerSubtype(HtmlMediaElement.class, "media")
                    .registerSubtype(HtmlHeadingElement.class, "heading")
                    .registerSubtype(HtmlAttachmentElement.class, "attachment");

            // Column factory: it applies where the declared type is BaseColumn and reads
            // "inputType" instead of "type". It covers only the first eleven input kinds of the
            // element factory, under the same labels, so table, matrix, group and the other layout
            // kinds have no column label. A class listed in both factories is resolved by
            // whichever declared type the field has.
            RuntimeTypeAdapterFactory factoryForBaseColumn = RuntimeTypeAdapterFactory.of(BaseColumn.class, "inputType", true)
                    .registerSubtype(DropDownElement.class, "dropdown")
                    .registerSubtype(RadioButtonElement.class, "radiobutton")
                    .registerSubtype(CheckBoxElement.class, "checkbox")
                    .registerSubtype(SinglelineTextElement.class, "singlelinetext")
                    .registerSubtype(MultilineTextElement.class, "multilinetext")
                    .registerSubtype(EmailElement.class, "email")
                    .registerSubtype(DateTimeElement.class, "date")
                    .registerSubtype(NumberElement.class, "number")
                    .registerSubtype(PhoneElement.class, "phone")
                    .registerSubtype(FormulaElement.class, "formula")
                    .registerSubtype(CurrencyElement.class, "currency");

            // Signature value factory: "subType" selects the curve, text or image default value
            // class. The labels come from the shared constants, so other code can use the same
            // strings.
            RuntimeTypeAdapterFactory factorySignatureDefaultValue = RuntimeTypeAdapterFactory.of(SignatureDefaultValue.class, "subType", true)
                    .registerSubtype(CurvesDefaultValue.class, HtmlFormGsonProviderKt.SIGNATURE_SUBTYPE_CURVE)
                    .registerSubtype(TextDefaultValue.class, HtmlFormGsonProviderKt.SIGNATURE_SUBTYPE_TEXT)
                    .registerSubtype(ImageDefaultValue.class, HtmlFormGsonProviderKt.SIGNATURE_SUBTYPE_IMAGE);

            // disableHtmlEscaping keeps characters such as <, > and & literal when serializing
            // instead of writing unicode escapes, which matters for HTML content strings.
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(factoryForBaseHtmlElement)
                    .registerTypeAdapterFactory(factoryForBaseColumn)
                    .registerTypeAdapterFactory(factorySignatureDefaultValue)
                    .disableHtmlEscaping()
                    .create();
            return gson;
        }

    }
}

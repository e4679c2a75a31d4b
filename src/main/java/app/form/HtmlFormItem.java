/*
 * Holds a form field's text as two strings: the content last committed and the content currently
 * typed. The view's text watcher writes the typed content. The view's commit path compares the two
 * through isHidden and then aligns them. Errors are pushed back to the attached view as resolved
 * text, and subclasses supply the input type and the secondary label.
 */
package app.form;

import android.content.res.Resources;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import html.view.BaseHtmlFieldView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HtmlFormItem extends HtmlField {
    /**
     * Both contents start empty, so a field that was never edited compares equal and reports no
     * change.
     */
    private String initialContent = "";
    private String changedContent = "";

    public HtmlFormItem(boolean isInteractive, boolean isRequired) {
        super(isInteractive, isRequired);
    }

    public abstract InputType getInputType();

    @Override
    public void onError(ErrorState errorState) {
        Intrinsics.checkNotNullParameter(errorState, "error");
        // Does nothing when no view is attached or the attached view is not an HtmlFormView.
        HtmlFormView<?> htmlFormView = getHtmlFormView();
        if (htmlFormView != null) {
            HtmlErrorText label = errorState.getErrorText();
            Resources resources = htmlFormView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            // The error text is resolved to a string with the view's resources before it is shown.
            htmlFormView.setError(label.toText(resources));
        }
    }

    public abstract HtmlErrorText getLabel2();

    // Reports whether the content changed since the last call and takes the current content as the new initial one.
    @Override
    public boolean isHidden() {
        // Example: initial "" and changed "abc" give true and set initial to "abc"; a second call
        // without edits then gives false.
        boolean areEqual = Intrinsics.areEqual(getInitialContent(), getChangedContent());
        setInitialContent(getChangedContent());
        return !areEqual;
    }

    protected final HtmlFormView<?> getHtmlFormView() {
        BaseHtmlFieldView<?> view = getView();
        // Any other view type, as well as no view at all, yields null.
        if (!(view instanceof HtmlFormView)) {
            view = null;
        }
        return (HtmlFormView) view;
    }

    @Override
    public Pair<String, Object> getItems() {
        // Reports the typed content, not the committed one, paired with the field's title.
        return TuplesKt.to(getTitle(), getChangedContent());
    }

    public String getChangedContent() {
        return this.changedContent;
    }

    public String getInitialContent() {
        return this.initialContent;
    }

    public void setChangedContent(String str) {
        // Null is rejected with an exception before the field is changed; the setter below does
        // the same.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.changedContent = str;
    }

    public void setInitialContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.initialContent = str;
    }

    @Override
    public String toString() {
        // The labels are fixed text; the values after them come from isInteractive, isEmptyAllowed
        // and isEnabledAll, in that order.
        return "HtmlFormItem(isEnabled=" + isInteractive() + ", isRequired=" + isEmptyAllowed() + ", isVisible=" + isEnabledAll() + ", initialContent='" + getInitialContent() + "', changedContent='" + getChangedContent() + "', inputType=" + getInputType() + ")";
    }
}

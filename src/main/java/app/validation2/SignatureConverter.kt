/*
 * Validates a form input. The default row validator runs first, and only when it passes is the
 * result replaced by an error state. That state is built from the subclass's target text and from
 * its match test on the trimmed changed content.
 */
package app.validation2

import app.html.adapter.ErrorState
import app.html.adapter.HtmlErrorText
import app.html.adapter.ValueConverter
import app.form.HtmlFormInputItem

abstract class SignatureConverter : ValueConverter<HtmlFormInputItem, ErrorState> {

    override fun convert(value: HtmlFormInputItem): ErrorState {
        var result = DefaultRowValidator.INSTANCE.convert(value)
        if (result.isValid) {
            val changedContent = value.changedContent.trim().toString()
            result = ErrorState(buildTarget(), matchesText(changedContent))
        }
        return result
    }

    abstract fun buildTarget(): HtmlErrorText

    abstract fun matchesText(text: String): Boolean
}

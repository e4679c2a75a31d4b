/*
 * Navigator that only validates. checkFilled hands the field a Callback, which validates the whole
 * document and reports a save flag without condition data. Navigation goes to the shared static
 * default in FormNavigator.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.fill;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.GoToAction;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget;

import app.html.adapter.HtmlField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FormFillChecker implements FormNavigator {

	@Override
	public void checkFilled(HtmlField field, HtmlUiDocument document, NavigationTarget direction,
			Function1<? super FilledResult, Unit> onFilled) {
		Intrinsics.checkNotNullParameter(direction, "direction");
		Intrinsics.checkNotNullParameter(onFilled, "onFilled");
		// A missing document or field skips validation, so onFilled is never called for that
		// request.
		if (document != null && field != null) {
			field.validate(new Callback(document, field, direction, onFilled));
		}
	}

	@Override
	public GoToAction navigate(HtmlUiDocument document, int position, String currentItemId,
			NavigationTarget direction) {
		Intrinsics.checkNotNullParameter(currentItemId, "currentItemId");
		Intrinsics.checkNotNullParameter(direction, "direction");
		// The result is whatever navigateDefault returns. Unlike DefaultFormNavigator, no item is
		// cleared here.
		return FormNavigator.Defaults.navigateDefault(this, document, position, currentItemId, direction);
	}

}

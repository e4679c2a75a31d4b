/*
 * Contract for form navigation. checkFilled validates a field and reports a FilledResult through
 * the callback, and navigate turns a position and target into a GoToAction. Defaults holds a
 * static navigate that implementers can delegate to.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.fill;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.GoToAction;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget;

import app.html.adapter.HtmlField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface FormNavigator {

	void checkFilled(HtmlField field, HtmlUiDocument document, NavigationTarget direction,
			Function1<? super FilledResult, Unit> onFilled);

	GoToAction navigate(HtmlUiDocument document, int position, String currentItemId, NavigationTarget direction);

	final class Defaults {
		public static GoToAction navigateDefault(FormNavigator navigator, HtmlUiDocument document, int position,
				String currentItemId, NavigationTarget direction) {
			// Only the two non-null arguments are checked. Navigator, document and position are
			// not read, and the result is null.
			Intrinsics.checkNotNullParameter(currentItemId, "currentItemId");
			Intrinsics.checkNotNullParameter(direction, "direction");
			return null;
		}
	}

}

/*
 * Builds the result reported after a field validates, for navigators that don't re-run form
 * conditions. When invoked with the checked field, it validates the whole form and reports only a
 * save flag, with no condition data.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.fill;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget;

import app.html.adapter.HtmlField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Callback extends Lambda implements Function1 {
	final HtmlUiDocument form;
	final HtmlField field;
	final NavigationTarget direction;
	final Function1 onFilled;

	Callback(HtmlUiDocument form, HtmlField field, NavigationTarget direction, Function1 onFilled) {
		super(1);
		this.form = form;
		this.field = field;
		this.direction = direction;
		this.onFilled = onFilled;
	}

	public final void onItemChecked(HtmlField it) {
		Intrinsics.checkNotNullParameter(it, "it");

		// Saving is needed when the field is hidden or the move is not back to the previous item.
		// For example, a visible field moving Previous gives false.
		boolean needSave = this.field.isHidden()
				|| !Intrinsics.areEqual(this.direction, NavigationTarget.Previous.INSTANCE);
		this.form.validate();
		// Mask 2 makes FilledResult drop its second argument, so checkedConditions is always null
		// here.
		this.onFilled.invoke(new FilledResult(needSave, null, 2, null));
	}

	@Override
	public Object invoke(Object o) {
		onItemChecked((HtmlField) o);
		return Unit.INSTANCE;
	}
}

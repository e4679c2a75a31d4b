/*
 * Decides where form filling goes after a field validates or a navigation target is chosen.
 * checkFilled asks the field to validate itself. Its callback then re-runs the document's
 * conditions, pairs the active elements from before and after, and finds the field's place in the
 * new list. navigate finds the current item by key among the flat elements. Both methods turn a
 * position and a NavigationTarget into a new position through computeIndex, and both clear the
 * field being left.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.fill;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.CheckedConditions;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.FormElementsKt;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.GoToAction;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlElements;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget;

import app.html.adapter.HtmlField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class DefaultFormNavigator implements FormNavigator {

	// Gives the item-checked callback access to computeIndex
	public static final int access$computeIndex(DefaultFormNavigator navigator, int currentIndex, NavigationTarget direction) {
		return navigator.computeIndex(currentIndex, direction);
	}

	@Override
	public void checkFilled(final HtmlField field, final HtmlUiDocument document, final NavigationTarget direction,
			final Function1<? super FilledResult, Unit> onFilled) {
		Intrinsics.checkNotNullParameter(direction, "direction");
		Intrinsics.checkNotNullParameter(onFilled, "onFilled");
		// ObjectRef holders let the local callback class assign these lists, because captured Java
		// locals must stay effectively final.
		final ObjectRef<List<HtmlField>> oldElements = new ObjectRef<>();
		final ObjectRef<List<HtmlField>> newElements = new ObjectRef<>();
		List<HtmlField> activeElements = document != null ? document.getActiveElements() : null;
		// A null document, or one with no active elements, yields an empty list, so the callback
		// can iterate it without null checks.
		final List<HtmlField> elements = activeElements == null ? CollectionsKt.emptyList() : activeElements;
		// With a null field nothing is validated and onFilled is never called.
		if (field != null) {
			final class ItemCheckedCallback extends Lambda implements Function1 {
				ItemCheckedCallback() {
					super(1);
				}

				public final void onItemChecked(HtmlField it) {
					Intrinsics.checkNotNullParameter(it, "it");
					if (document != null && document.hasConditions()) {
						// The old list is copied before checkConditions runs, so it shows the
						// active elements as they were before the conditions were re-evaluated.
						oldElements.element = FormElementsKt.copyElements(elements);
						document.checkConditions();
						newElements.element = document.getActiveElements();
					} else {
						oldElements.element = elements;
						newElements.element = elements;
					}
					boolean isFilledForValidationButHiddenForNext =
							field.isHidden() && !Intrinsics.areEqual(direction, NavigationTarget.Previous.INSTANCE);
					// Linear search by key in the new active list. The position becomes -1 when
					// the field is no longer active, and computeIndex turns that into 0.
					int currentPosition = 0;
					Iterator<HtmlField> iterator = newElements.element.iterator();
					while (true) {
						if (!iterator.hasNext()) {
							currentPosition = -1;
							break;
						}
						if (Intrinsics.areEqual(iterator.next().getKey(), field.getKey())) {
							break;
						}
						currentPosition++;
					}
					int newTargetPosition = access$computeIndex(DefaultFormNavigator.this, currentPosition, direction);

					field.onClear();

					CheckedConditions checkedConditions = new CheckedConditions(
							new HtmlElements(oldElements.element, newElements.element), newTargetPosition);
					onFilled.invoke(new FilledResult(isFilledForValidationButHiddenForNext, checkedConditions));
				}

				@Override
				public Object invoke(Object o) {
					onItemChecked((HtmlField) o);
					return Unit.INSTANCE;
				}
			}
			field.validate(new ItemCheckedCallback());
		}
	}

	/**
	 * A negative index becomes 0, Submit adds one, Next subtracts one, and any other target keeps
	 * the index. For example, index 3 gives 4 on Submit and 2 on Next.
	 */
	private final int computeIndex(int currentIndex, NavigationTarget direction) {
		if (currentIndex < 0) {
			currentIndex = 0;
		} else if (direction instanceof NavigationTarget.Submit) {
			currentIndex++;
		} else if (direction instanceof NavigationTarget.Next) {
			currentIndex--;
		}
		return currentIndex;
	}

	@Override
	public GoToAction navigate(HtmlUiDocument document, int position, String currentItemId,
			NavigationTarget direction) {
		Intrinsics.checkNotNullParameter(currentItemId, "currentItemId");
		Intrinsics.checkNotNullParameter(direction, "direction");
		HtmlField currentItem = null;
		if (document != null) {
			Iterable flatElements = document.getFlatElements();
			if (flatElements != null) {
				for (Object item : flatElements) {
					if (Intrinsics.areEqual(((HtmlField) item).getKey(), currentItemId)) {
						currentItem = (HtmlField) item;
						break;
					}
				}
			}
		}
		int newPosition = computeIndex(position, direction);
		// The item is cleared only when the position changes. Position 5 with Submit gives 6 and
		// clears it, while a target that keeps the index leaves it alone. An id not found in the
		// flat list clears nothing.
		if (newPosition != position && currentItem != null) {
			currentItem.onClear();
		}
		return new GoToAction.GoToPage(newPosition);
	}

}

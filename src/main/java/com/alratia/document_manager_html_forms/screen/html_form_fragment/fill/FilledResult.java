/*
 * Immutable value passed to onFilled after a field validates. It holds whether saving is needed
 * and, optionally, the condition check result with its target position. Equality, hashing and text
 * form all use both fields.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.fill;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.CheckedConditions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilledResult {
	private final boolean needSave;
	private final CheckedConditions checkedConditions;

	public FilledResult(boolean needSave, CheckedConditions checkedConditions) {
		this.needSave = needSave;
		this.checkedConditions = checkedConditions;
	}

	/**
	 * Bit 2 of mask means checkedConditions was left out, so null replaces whatever was passed.
	 * Callback uses this with mask 2.
	 */
	public FilledResult(boolean needSave, CheckedConditions checkedConditions, int mask, DefaultConstructorMarker marker) {
		this(needSave, (mask & 2) != 0 ? null : checkedConditions);
	}

	public final CheckedConditions getCheckedConditions() {
		return checkedConditions;
	}

	public final boolean getNeedSave() {
		return needSave;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof FilledResult) {
				FilledResult other = (FilledResult) o;
				if (needSave == other.needSave && Intrinsics.areEqual(checkedConditions, other.checkedConditions)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// needSave contributes 31 or 0. For example, true with no conditions hashes to 31.
		int result = (needSave ? 1 : 0) * 31;
		return result + (checkedConditions != null ? checkedConditions.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "FilledResult(needSave=" + needSave + ", checkedConditions=" + checkedConditions + ")";
	}
}

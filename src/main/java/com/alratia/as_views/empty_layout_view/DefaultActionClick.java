/*
 * A shared no-op callback returning Unit, used as onActionClick when setupEmptyLayout$default has
 * mask bit 16 set.
 */
package com.alratia.as_views.empty_layout_view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultActionClick extends Lambda implements Function0 {

	public static final DefaultActionClick instance = new DefaultActionClick();

	public final void noOp() {
	}

	@Override
	public Object invoke() {
		this.noOp();
		return Unit.INSTANCE;
	}

	DefaultActionClick() {
		super(0);
	}
}

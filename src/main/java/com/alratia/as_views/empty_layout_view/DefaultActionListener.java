/*
 * A shared no-op callback returning Unit, installed by every EmptyResultView constructor so an
 * action click before any listener is set does nothing.
 */
package com.alratia.as_views.empty_layout_view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultActionListener extends Lambda implements Function0 {

	public static final DefaultActionListener instance = new DefaultActionListener();

	public final void noOp() {
	}

	@Override
	public Object invoke() {
		this.noOp();
		return Unit.INSTANCE;
	}

	DefaultActionListener() {
		super(0);
	}
}

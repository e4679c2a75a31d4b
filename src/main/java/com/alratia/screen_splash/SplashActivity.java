/*
 * Hosts the splash screen: on creation it gets a SplashViewModel from Koin and calls start on it,
 * which drives navigation to the first route. The layout id and auto-load flag go to the
 * ViewModelActivity base through the overridden getters.
 */
package com.alratia.screen_splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.core.ui.ActivityContract;
import app.ui.base.ViewModelActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends ViewModelActivity<SplashViewModel> implements ActivityContract {

	private final int layoutId = SplashLayout.splashLayout;
	// Resolves the view model through Koin on first access
	private final Lazy viewModel = LazyKt.lazy(new Function0<ViewModel>() {
		@Override
		public ViewModel invoke() {
			// Koin looks up the SplashViewModel definition by class, with no qualifier and no
			// parameters, and uses this activity as the lifecycle owner.
			return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(SplashActivity.this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null);
		}
	});
	private boolean handled = false;

	@Override
	protected SplashViewModel getViewModel() {
		return (SplashViewModel) viewModel.getValue();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getViewModel().start();
	}

	@Override
	public int getLayoutId() {
		return layoutId;
	}

	@Override
	public boolean isAutoLoad() {
		// handled starts as false and nothing in this class assigns it, so this returns false.
		return handled;
	}
}

/*
 * Exposes the Koin module that declares SplashViewModel. The module is built once at class
 * initialization and returned by the getter.
 */
package com.alratia.screen_splash;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class SplashModule {

	private static final Module splashModule = ModuleKt.module(false, false, SplashModule$Definition.INSTANCE);

	public static final Module getSplashModule() {
		return splashModule;
	}
}

/*
 * Holds the one Koin module built from ServicesModule's definitions.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModuleHolder {

	/**
	 * Модуль Koin с определениями зависимостей HTML-форм.
	 */
	private static final Module moduleInstance = ModuleKt.module(false, false, ServicesModule.instance);

	/**
	 * Returns the same Module object on every call.
	 */
	public static final Module getModule() {
		return moduleInstance;
	}
}

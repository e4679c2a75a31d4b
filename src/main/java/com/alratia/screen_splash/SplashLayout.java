/*
 * Holds the id of the splash screen layout that SplashActivity returns from getLayoutId.
 */
package com.alratia.screen_splash;

public final class SplashLayout {

	public static final int splashLayout = 2131492931;
}

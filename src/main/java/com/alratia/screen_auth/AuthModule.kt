/*
 * Registers the sign-in objects with Koin. The interactor, route source and navigator are
 * factories, built anew per injection. The three view models get their constructor arguments
 * resolved by type through get().
 */
package com.alratia.screen_auth

import com.alratia.screen_auth.login.LoginViewModel
import com.alratia.screen_auth.login.PnRouteSource
import com.alratia.screen_auth.welcome.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authModule = module {
  factory { AuthInteractor(get(), get(), get()) }
  factory { PnRouteSource(get()) }
  factory { RouteNavigator() }
  viewModel { AuthActivityViewModel(get()) }
  viewModel { LoginViewModel(get(), get()) }
  viewModel { WelcomeViewModel(get()) }
}

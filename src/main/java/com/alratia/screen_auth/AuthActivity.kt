/*
 * Hosts the authentication flow. On first creation it reads the requested AuthPath from the intent
 * and asks AuthActivityViewModel for a route. Before that it consumes a one-time flag that, when
 * set, signs out of Google and is passed to the request. Navigation goes through the injected
 * RouteNavigator.
 */
package com.alratia.screen_auth

import android.os.Bundle
import app.ui.base.NavigationActivity
import com.ixviria.social_auth.SocialAuthLauncher
import app.account.AuthPath
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AuthActivity : NavigationActivity<AuthPath, AuthActivityViewModel>() {

  private val activityViewModel by viewModel<AuthActivityViewModel>()
  private val router by inject<RouteNavigator>()

  override fun getLayoutId(): Int = R.layout.activity_auth
  override fun getRouteHandler(): RouteNavigator =
    router

  override fun getViewModel(): AuthActivityViewModel =
    activityViewModel

  override fun onBackPressed() {
    // With one back stack entry left, back finishes the activity instead of popping that last
    // entry.
    if (supportFragmentManager.backStackEntryCount == 1) {
      finish()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws if the extra is missing or is not an AuthPath.
    val routeType = intent.getSerializableExtra("sldhfg") as AuthPath
    // The check is skipped on recreation, so the route is not requested again after a
    // configuration change.
    if (savedInstanceState == null) {
      val logout = consumeSkipAutoLogin()
      if (logout) {
        SocialAuthLauncher.companion.signOutGoogle(this)
      }
      viewModel.requestRoute(logout, routeType)
    }
  }


  // Reads the flag once and clears it in the intent so it is not acted on again.
  private fun consumeSkipAutoLogin(): Boolean {
    val booleanExtra = intent.getBooleanExtra("vbdjs", false)
    if (booleanExtra) {
      intent.putExtra("vbdjs", false)
    }
    return booleanExtra
  }

}

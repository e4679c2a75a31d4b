/*
 * Posts the requested route to the navigator. When logout is true, the route is posted from
 * execute's callback on the logout stream, so it follows the sign-out rather than preceding it.
 */
package com.alratia.screen_auth

import app.logout.LogoutService
import com.alratia.core_app.base_view_model.BaseNavViewModel
import app.account.AuthPath

/**
 * Hands the screen the sign-in activity was opened for to its navigator, after signing out when
 * asked to.
 */
class AuthActivityViewModel(private val logoutService: LogoutService) : BaseNavViewModel<AuthPath>() {

  fun requestRoute(logout: Boolean, route: AuthPath) {
    if (logout) {
      execute(logoutService.logout()) { postRoute(route) }
    } else {
      postRoute(route)
    }
  }
}

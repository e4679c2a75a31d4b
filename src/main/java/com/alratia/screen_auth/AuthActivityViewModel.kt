package com.alratia.screen_auth

import com.alratia.core_app.base_view_model.BaseNavViewModel
import app.account.AuthPath

/**
 * Hands the screen the sign-in activity was opened for to its navigator.
 */
class AuthActivityViewModel : BaseNavViewModel<AuthPath>() {

  fun requestRoute(logout: Boolean, route: AuthPath) {
    postRoute(route)
  }
}

package com.alratia.screen_auth

import com.alratia.core_app.base_view_model.BaseNavViewModel
import com.alratia.globalrouter.AuthRoute

/**
 * Hands the screen the sign-in activity was opened for to its navigator.
 */
class AuthActivityViewModel : BaseNavViewModel<AuthRoute>() {

  fun requestRoute(logout: Boolean, route: AuthRoute) {
    postRoute(route)
  }
}

/*
 * Runs the email and password login screen and its biometric shortcut. onViewCreated wires the
 * inputs and buttons and asks LoginViewModel to load biometric options. It then observes two
 * streams. biometricOptions may prefill the email and open the biometric dialog, and loginError
 * offers to enable biometric login with the entered credentials. Typed and biometric logins both
 * end in LoginViewModel.login and differ only in the LoginType passed. The input fields are looked
 * up from the view on each access, so they work only while the view exists.
 */
package com.alratia.screen_auth.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.error.ServiceUnavailableException
import app.biometric.crypto.BiometricLogin
import app.dialog.InfoDialogFragment
import app.login.LoginView
import app.login2.LoginType
import app.ui.viewmodel.BaseViewModelFragment
import com.alratia.as_views.AsEditText
import app.account.NavRoute as GlobalRoute
import com.alratia.screen_auth.R
import com.alratia.screen_auth.biometric.BiometricOptions
import com.alratia.utils_android.ext.setOnClick
import com.alratia.utils_android.ext.setVisible
import com.alratia.utils_android.ext.show
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseViewModelFragment<LoginViewModel>(), LoginView {

  private val layoutId = R.layout.fragment_login

  private val loginViewModel: LoginViewModel by viewModel()
  private val biometricManager: BiometricLogin by inject()

  private lateinit var alratiaToolbarArrowBack: View
  private lateinit var alratiaToolbarLogo: ImageView

  override fun getLayoutRes(): Int =
    layoutId

  override val viewModel get() = loginViewModel

  private fun handleAutoFill(biometricOptions: BiometricOptions) {
    val email = biometricOptions.email
    // Both the user's choice and the hardware flag must be true. With a blank saved email nothing
    // is prefilled and no dialog opens.
    val useBiometric = biometricOptions.userEnabledBiometric && biometricOptions.biometricHardwareEnabled

    if (useBiometric && email.isNotBlank()) {
      with(emailInput) {
        content = email
        // The fingerprint icon on the email field reopens the same dialog, so the user can retry
        // after dismissing it.
        addRightDrawableListener {
          showBiometricDialog()
        }
        setRightIcon(R.drawable.ic_fingerprint)
      }
      showBiometricDialog()
    }
  }

  private fun submitCredentials() {
    loginViewModel.login(
      emailInput.getContent(),
      passwordInput.getContent(),
      LoginType.DefaultLoginType.INSTANCE
    )
  }

  private val emailInput: AsEditText
    get() = requireView().findViewById(R.id.et_email)

  private val passwordInput: AsEditText
    get() = requireView().findViewById(R.id.et_password)

  private fun showBiometricDialog() {
    // Credentials from a successful biometric check are sent with AlternateLoginType. Failures go
    // to the empty error callback and are dropped.
    biometricManager.login(
      BiometricLogin.Params(
        (requireActivity() as AppCompatActivity), null, null, null,
        { email: String, password: String ->
          loginViewModel.login(
            email,
            password,
            LoginType.AlternateLoginType.INSTANCE
          )
        },
        { _: Throwable -> }
      )
    )
  }

  private fun saveBiometricChoice(biometricLater: Boolean, email: String, password: String) {
    // The flag is inverted: choosing later passes false, and accepting passes true.
    loginViewModel.loginWithBiometric(!biometricLater, email, password)
  }

  private fun showBiometricPrompt(email: String, password: String) {
    // Both button callbacks reuse the credentials that triggered the prompt. The dialog is made
    // non-cancelable, so back presses and outside touches do not dismiss it.
    InfoDialogFragment(
      InfoDialogFragment.InfoParams(
        R.drawable.img_biometric,
        getString(R.string.title_biometric_dialog),
        R.string.btn_use_biometric,
        getString(R.string.message_use_biometric),
        0, true, null,
        { saveBiometricChoice(true, email, password) },
        { saveBiometricChoice(false, email, password) }, 16 or 64, null
      )
    ).apply {
      setCancelable(false)
      show(this@LoginFragment.parentFragmentManager)
    }
  }

  private fun updateToolbarVisibility() {
    // Without arguments or this key, the back arrow and logo stay visible.
    val isInProductionFlavor = arguments?.getBoolean("djdjhd") ?: true
    val appToolbar = requireView().findViewById<View>(R.id.toolbar)

    with(alratiaToolbarArrowBack) {
      this.setVisible(isInProductionFlavor)
    }

    with(alratiaToolbarLogo) {
      setVisible(isInProductionFlavor)
    }
  }

  override fun onError(error: Throwable) {
    // ServiceUnavailableException is shown as the wrong-credentials message on the password field.
    // Every other error falls through to LoginView's default handling.
    if (error is ServiceUnavailableException) {
      showErrorMessage(getString(R.string.error_wrong_credentials))
    } else {
      LoginView.DefaultImpls.onError(this, error)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Missing arguments or key leave the email field empty.
    val email = arguments?.getString("wieoi") ?: ""

    alratiaToolbarArrowBack = view.findViewById(R.id.iv_arrow_back)
    alratiaToolbarLogo = view.findViewById(R.id.iv_ixviria_logo)

    with(view) {
      emailInput.setContent(email)
      findViewById<MaterialButton>(R.id.btn_login).setOnClickListener {
        submitCredentials()
      }

      findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener {
        // The password is cleared before leaving, and the email currently typed is passed on to
        // the forgot-password route.
        passwordInput.clearContent()
        navigateTo(GlobalRoute.ForgotPasswordRoute(emailInput.getContent(), true, 745))
      }

      updateToolbarVisibility()
      alratiaToolbarArrowBack.setOnClick { activity?.onBackPressed() }
      // The password field's right icon submits exactly like the login button.
      passwordInput.addRightDrawableListener {
        submitCredentials()
      }

      // The result arrives through the biometricOptions observer registered below, which is what
      // may trigger autofill.
      loginViewModel.loadBiometricOptions()
    }

    observeData(loginViewModel.loginError) {
      showBiometricPrompt(it.email, it.password)
    }

    observeData(loginViewModel.biometricOptions) { handleAutoFill(it) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun showErrorMessage(errorMsg: String) {
    with(requireView()) {
      // The delayed transition under cl_root animates the layout shift caused by the error text
      // appearing on the password field.
      androidx.transition.TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.cl_root), androidx.transition.AutoTransition())
      passwordInput.setError(errorMsg)
    }
  }

  override fun showWarning(errorMsg: String) {
    with(requireView()) {
      // Same animation, but warnings are shown on the email field instead of the password field.
      androidx.transition.TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.cl_root), androidx.transition.AutoTransition())
      emailInput.setError(errorMsg)
    }
  }
}

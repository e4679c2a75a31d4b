/*
 * Edits one account field. newInstance stores the account item in the arguments bundle.
 * onViewCreated reads it back, titles the host toolbar and fills et_value with the current value.
 * When editing ends, onEditTextDone sends requestDisposable and the typed text to
 * ChangeAccountItemViewModel.
 */
package com.alratia.screen_account.change_account.account_item

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import account.profile.R
import com.alratia.as_views.AsEditText
import app.account.AccountItem as AccountDisplayItem
import com.alratia.screen_account.change_account.ChangeAccountActivity
import com.alratia.screen_account.change_account.base.ChangeAccountFragment
import com.alratia.utils_android.ext.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountItemFragment : ChangeAccountFragment<ChangeAccountItemViewModel>() {

  private val itemViewModel: ChangeAccountItemViewModel by viewModel()


  override fun getLayoutRes() = R.layout.fragment_account_item

  override val viewModel get() = itemViewModel

  override fun onEditTextDone() {
    requireView()
      .findViewById<AsEditText>(R.id.et_value)
      .getContent()
      .let { itemViewModel.submitInput(requestDisposable, it) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cast throws if the key holds null or a value of another type. Only missing arguments
    // give null, and then no setup is done below.
    val account = arguments?.let { it.getSerializable(ACCOUNT) as AccountDisplayItem }

    // This is set even when account is null, so a later onEditTextDone submits a null item.
    requestDisposable = account?.accountItemType

    if (account != null) {
      (activity as? ChangeAccountActivity)?.setToolbarTitle(account.title)
      val text = requestDisposable?.value ?: ""
      setupEditText(text, requireView().findViewById(R.id.et_value))
    }
  }

  override fun onDestroyView() {
    hideKeyboard()
    super.onDestroyView()
  }

  internal companion object {
    private const val ACCOUNT = "dsklfjsdkfjsdklww"
    fun newInstance(account: AccountDisplayItem): Fragment = AccountItemFragment().apply {
      arguments = bundleOf(ACCOUNT to account)
    }
  }
}

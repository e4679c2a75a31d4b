/*
 * Runs a contact form screen. On creation it logs an analytics event taken from the intent, wires
 * the send button and the problem field, observes the view model and asks it to load problems.
 * Tapping the problem field opens a SimpleSheet list built from the view model's problems. Picking
 * an item stores it in the view model and writes its name into the field. Sending passes the
 * message text and a second intent-supplied event to the view model. A success event opens an info
 * dialog, and two specific error types mark the message or problem field before the base handler
 * runs.
 */
package com.alratia.screen_contact_us

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsEvent as AnalyticEvent
import app.analytics.Analytics
import app.ui.base.ViewModelActivity
import app.dialog.InfoDialogFragment
import app.dialog.SimpleSheet
import com.alratia.as_views.AsEditText
import com.alratia.utils_android.ext.show
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : ViewModelActivity<ContactUsViewModel>() {

    override fun getLayoutId(): Int = ContactUsLayouts.layoutResId
    /**
     * Resolved through Koin; getViewModel hands this same instance to the base class, so viewModel
     * and contactUsViewModel are one object.
     */
    private val contactUsViewModel: ContactUsViewModel by viewModel()
    override fun getViewModel(): ContactUsViewModel = contactUsViewModel
    /**
     * Lazy, so the adapter is built once, on the first sheet open, and its items are set from
     * viewModel.problems at that moment.
     */
    private val problemSelector by lazy {
        createProblemSelector()
    }
    /**
     * Both casts throw if the extra is missing or of another type; openEvent is read in onCreate,
     * sendEvent only on the first accepted send.
     */
    private val openEvent by lazy {
        intent.getSerializableExtra("sjewkjlwe3") as AnalyticEvent
    }
    private val sendEvent by lazy {
        intent.getSerializableExtra("sjewkjlwe543") as AnalyticEvent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.INSTANCE.trackEvent(openEvent)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_contact_us)
        setupToolbar(
            toolbar,
            true, null
        )
        // Clicks that follow the previous one within 300 ms are ignored
        var lastSendClick = System.currentTimeMillis()
        // The timestamp starts at creation and is updated on every click, ignored ones too: with
        // last=1000, a tap at 1200 is dropped and sets last=1200, and a tap at 1550 (350 ms later)
        // sends.
        findViewById<MaterialButton>(R.id.btn_send_message).setOnClickListener {
            if (System.currentTimeMillis() - lastSendClick > 300L) {
                viewModel.sendTicket(
                    findViewById<AsEditText>(R.id.et_message).content,
                    sendEvent
                )
            }
            lastSendClick = System.currentTimeMillis()
        }
        // Same filter for the problem field, with its own timestamp.
        var lastProblemClick = System.currentTimeMillis()
        findViewById<AsEditText>(R.id.et_problem).setOnClickListener {
            if (System.currentTimeMillis() - lastProblemClick > 300L) {
                showProblemDialog()
            }
            lastProblemClick = System.currentTimeMillis()
        }
        observeData(viewModel.message) {
            findViewById<TextView>(R.id.tv_user_email).text = it
        }
        observeData(viewModel.successEvent) {
            showMessageSentDialog()
        }
        // Called after both observers are registered.
        viewModel.loadProblems()
    }

    private fun createProblemSelector() = ProblemListAdapter().apply {
        setItems(viewModel.problems)
    }

    private fun showProblemDialog() {
        val dialog = SimpleSheet(getString(R.string.choose_problem), false, problemSelector)
        // Reassigned on every open because the adapter is shared across sheets, so the listener
        // must dismiss the current dialog instance.
        problemSelector.setClickListener { problem ->
            viewModel.setSelectedProblem(problem)
            findViewById<AsEditText>(R.id.et_problem).setContent(problem.name)
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    private fun showMessageSentDialog() {
        val title = getString(R.string.title_message_sent)
        val message = getString(R.string.title_message_sent_descr)
        val params = InfoDialogFragment.InfoParams(
            ContactUsDrawables.backgroundResId,
            title,
            R.string.button_ok,
            message,
            0, false, null, null, this::finish, 240, null
        )
        val dialog = InfoDialogFragment(params)
        // Back and outside taps cannot close it; finish is handed to the dialog as one of its
        // callbacks.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager)
    }

    override fun onError(ex: Throwable) {
        when (ex) {
            is ShortDescriptionException -> {
                findViewById<AsEditText>(R.id.et_message).setError(R.string.error_short_description)
            }
            is ContactUsFailure -> {
                findViewById<AsEditText>(R.id.et_problem).setError(R.string.error_problem)
            }
            else -> Unit
        }
        // Runs for every error, including the two that marked a field.
        super.onError(ex)
    }
}

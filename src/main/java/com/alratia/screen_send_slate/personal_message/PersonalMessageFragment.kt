/*
 * Lets the user edit a subject and message for one role and send them through the view model. The
 * PersonalMessageModel passed in the arguments supplies the role id and optional preset texts, and
 * it is read lazily on first use. When the view is created, both fields are cleared and the
 * observers are registered before loading starts. The user-and-slate result fills the fields, and
 * a save click sends the text currently in them. A completed send closes the screen, and retry or
 * failure errors are shown on the subject or message field.
 */
package com.alratia.screen_send_slate.personal_message

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.model.local.UserLocal
import com.alratia.apiairslate.models.entities.privavio.Slate
import com.alratia.as_views.AsEditText
import com.alratia.screen_send_slate.BaseSlateActivity
import com.alratia.screen_send_slate.LayoutIds2
import com.alratia.screen_send_slate.SendSlateIds
import com.alratia.screen_send_slate.SendSlateStrings
import com.alratia.screen_send_slate.model.RoleAction.PersonalMessageModel
import com.alratia.screen_send_slate.presentation.SendSlateFailure
import com.alratia.screen_send_slate.presentation.SendSlateRetry
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PersonalMessageFragment : BaseSlateActivity<PersonalMessageViewModel>() {

    private val personalMessageViewModel: PersonalMessageViewModel by viewModel()

    override fun getLayoutRes() = LayoutIds2.personalMessageLayout

    override val viewModel: PersonalMessageViewModel get() = personalMessageViewModel

    companion object {
        /**
         * The key stored here must match the one read in personalMessageModel, otherwise the
         * lookup returns null and the cast to a non-null type throws.
         */
        fun newInstance(messageModel: PersonalMessageModel): PersonalMessageFragment {
            return PersonalMessageFragment().apply {
                arguments = bundleOf("djkhsqwqq" to messageModel)
            }
        }
    }

    private val personalMessageModel: PersonalMessageModel by lazy {
        arguments?.getSerializable("djkhsqwqq") as PersonalMessageModel
    }

    /**
     * Reads the fields at click time, so user edits are sent rather than the prefilled defaults.
     */
    private fun sendPersonalMessage() {
        viewModel.sendPersonalMessage(
            personalMessageModel.roleId,
            requireView().findViewById<AsEditText>(SendSlateIds.subjectInput).getContent(),
            requireView().findViewById<AsEditText>(SendSlateIds.messageInput).getContent()
        )
    }

    /**
     * Preset texts from the model take priority; only null presets fall back to the resource
     * subject or the formatted message.
     */
    private fun populateFields(user: UserLocal, slate: Slate?) {
        val messageModel = personalMessageModel
        val defaultMessage = messageModel.message
        val defaultSubject = messageModel.subject
        val messageTextFormat = getString(SendSlateStrings.messageTextFormat)
        val sender = user.displayName
        // The format receives the sender's display name, then the flow name, which becomes empty
        // when the slate or its flow is null.
        val message = messageTextFormat.format(sender, slate?.flow?.name ?: "")
        val defaultSubjectText = getString(SendSlateStrings.subjectDefault)

        val subject = defaultSubject ?: defaultSubjectText

        val messageFinal = defaultMessage ?: message

        requireView().findViewById<AsEditText>(SendSlateIds.messageInput).apply {
            setContent(messageFinal)
            // Tapping the right drawable empties the field.
            addRightDrawableListener {
                setContent("")
            }
        }
        requireView().findViewById<AsEditText>(SendSlateIds.subjectInput).apply {
            setContent(subject)
            addRightDrawableListener {
                setContent("")
            }
        }
    }

    /**
     * Retry errors mark the subject field and failure errors mark the message field; any other
     * error goes to the base handler.
     */
    override fun onError(error: Throwable) {
        when (error) {
            is SendSlateRetry ->
                requireView().findViewById<AsEditText>(SendSlateIds.subjectInput).setError(SendSlateStrings.retryErrorText)

            is SendSlateFailure ->
                requireView().findViewById<AsEditText>(SendSlateIds.messageInput).setError(SendSlateStrings.failureErrorText)
            else -> super.onError(error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(SendSlateIds.toolbar)
        setToolbar(toolbar)

        // Fields stay empty until the user and slate data arrive.
        requireView().findViewById<AsEditText>(SendSlateIds.messageInput).clearContent()
        requireView().findViewById<AsEditText>(SendSlateIds.subjectInput).clearContent()

        observeData(viewModel.getUserSlate()) {
            val (user, slate) = it
            populateFields(user, slate)
        }

        observeData(viewModel.getSendCompleted()) {
            activity?.onBackPressed()
        }

        // Called after both observers are registered, so the loaded data reaches populateFields.
        viewModel.loadCurrentUserSlate()

        val saveButton = requireView().findViewById<MaterialButton>(SendSlateIds.saveButton)
        // Starts at view creation, so a click within the first 300 ms is ignored as well.
        var lastClickTime = System.currentTimeMillis()

        // Ignore clicks that follow the previous one within 300 ms
        saveButton.setOnClickListener {
            // Example: clicks at 0, 200 and 400 ms send nothing after the first, because
            // lastClickTime is updated even for an ignored click.
            if (System.currentTimeMillis() - lastClickTime > 300)
                sendPersonalMessage()
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/*
 * Hosts an HTML form document and shows it either as one scrolling list or as a pager with one
 * field per page, picked from the arguments set in newInstance. onViewCreated builds the chosen
 * layout and its ElementsAdapter before it subscribes to the view model, so the lateinit
 * htmlAdapter exists by the time any form, page or heading update arrives. Lists of elements, jump
 * targets and routes flow from the view model's LiveData into the adapter, pager, progress bar and
 * heading. Navigation events from the host pass through handleNavigationEvent, which asks the view
 * model to save drafts, and activity results go back to the view model.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.flow.route.FlowRoute as DmMode
import com.alratia.document_manager_html_forms.R
import app.route.AppRouteHandler
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.CheckedConditions
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.GoToAction as GoToElement
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlElements
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget
import com.alratia.document_manager_html_forms.screen.progress_bar.HtmlFormProgressBar
import com.alratia.utils_android.ext.initWithAdapter
import com.alratia.utils_android.ext.loadImageByUrl
import com.alratia.utils_android.ext.setOnClick
import com.alratia.utils_android.ext.setVisible
import com.alratia.utils_android.ext.hide
import com.alratia.utils_android.ext.show
import com.alratia.utils_android.ext.showToast
import com.alratia.utils_android.ext.showDialog
import com.google.android.material.button.MaterialButton
import app.html.adapter.ElementsAdapter
import app.html.adapter.HtmlFieldSentinel
import app.formula.util.HtmlFormulaUiItem
import app.html.model.HtmlHeadingUiItem
import app.dialog.BlurSheetController
import app.dialog.InfoDialogFragment
import app.dialog.SheetController
import app.account.NavRoute
import app.account.DateTimeResult
import app.navigation.BaseNavigator
import app.navigation.NavigationEvent
import app.navigation.NavigationResult
import app.navigation.NavigationScreen
import app.navigation.UserAdminValidator
import app.file.FileSizeException
import app.ui.viewmodel.BaseViewModelFragment
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HtmlFormFragment : BaseViewModelFragment<HtmlFormViewModel>(), NavigationScreen {

    companion object factory {
        fun newInstance(
            documentId: String,
            dmMode: DmMode,
            editDocument: Boolean,
        ): HtmlFormFragment {
            // editDocument true gives Ignored, which applyModeState turns into the list layout.
            // false gives Absent, which turns into the pager.
            val screenMode = if (editDocument) HtmlFieldSentinel.Ignored.INSTANCE else HtmlFieldSentinel.Absent.INSTANCE
            return HtmlFormFragment().apply {
                arguments = Bundle().apply {
                    // The same keys are read back by loadDocument's caller, dmMode and screenMode,
                    // so the pairs must stay in step.
                    putString("36DSGFDSGD", documentId)
                    putSerializable("s43uirenjks", dmMode)
                    putSerializable("s43uire22", screenMode)
                }
            }
        }
    }

    private var startScreen: HtmlHeadingUiItem? = null
    private lateinit var htmlAdapter: ElementsAdapter

    private val dmHelper: AppRouteHandler by inject()
    private val dmMode: DmMode by lazy { requireArguments().getSerializable("s43uirenjks") as DmMode }
    /**
     * A missing or differently typed argument falls back to Ignored, the list layout.
     */
    private val screenMode: HtmlFieldSentinel by lazy { requireArguments().getSerializable("s43uire22") as? HtmlFieldSentinel ?: HtmlFieldSentinel.Ignored.INSTANCE}

    private val hasToolbar = true
    override fun getLayoutRes(): Int = R.layout.fragment_html_form
    override fun getModeManager(): SheetController = progressPresenter
    private val eventHandler = EventHandler()
    /**
     * Set once the preview-mode dialog has been shown, so showModeDialogOnce shows it a single
     * time per fragment instance.
     */
    private var activityAttached = false

    override val viewModel: HtmlFormViewModel by viewModel()
    private val progressPresenter by lazy { BlurSheetController() }

    override fun handleGlobalNavigation(route: NavRoute) {
        when (route) {
            is NavRoute.DateTimePickerRoute -> {
                navigateTo(route)
            }
            else -> super.handleGlobalNavigation(route)
        }
    }

    override fun refresh() = Unit

    /**
     * Only RESULT_OK results are handled. Other result codes, and unknown request codes, are
     * dropped without notice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                125 -> handleSignatureResult(data)
                126 -> viewModel.onFileSelected(data?.data)
                124 -> handleRouteResult(data)
                18 -> viewModel.close()
            }
        }
    }

    private fun handleRouteResult(data: Intent?) {
        // Only a DateTimeResult under this extra reaches the view model. A missing or other-typed
        // extra is ignored.
        val result = data?.getSerializableExtra("dsk.,mn")
        when (result) {
            is DateTimeResult -> {
                viewModel.onDateSelected(result.time)
            }
        }
    }

    private fun handleSignatureResult(data: Intent?) {
        // A missing extra, or one that is not a String, leaves the signature unapplied.
        val signatureId = data?.getSerializableExtra("SIGNATURE_ID_KEY") as? String
        if (signatureId != null) {
            viewModel.applySignature(signatureId)
        }
    }

    /**
     * Switching layouts creates a fresh adapter, and the returned sentinel is passed to the view
     * model so it can refill that adapter. true selects the list, false the pager.
     */
    override fun setSaved(islandScreenSaved: Boolean) {
        val mode = if (islandScreenSaved) showFormList() else showFormPager()
        viewModel.applyDisplayMode(mode, true)
    }

    override fun isEditorNative(): Boolean = hasToolbar

    override fun getValidator(): BaseNavigator = eventHandler

    /**
     * Only the first emitted result is used. A stream that completes empty becomes an error
     * Single.
     */
    override fun performNavigation(event: NavigationEvent): Single<NavigationResult> =
        handleNavigationEvent(event).firstOrError()

    override fun navigate(event: NavigationEvent): Single<NavigationResult> =
        NavigationScreen.NavigationScreenDefaults.validateEvent(this, event)

    override fun onEditableChanged(editable: Boolean) =
        NavigationScreen.NavigationScreenDefaults.onEditableChanged(this, editable)

    override fun onError(throwable: Throwable) {
        when (throwable) {
            is FileSizeException -> {
                viewModel.showToast(getString(R.string.error_file_25_mb))
            }
            else -> super.onError(throwable)
        }
    }

    /**
     * applyModeState must run before observeViewModel, because the observers' handlers use
     * htmlAdapter, which only the mode setup assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_read_only).setVisible(dmMode.isView)
        applyModeState(screenMode)
        observeViewModel()
        loadDocument(requireArguments().getString("36DSGFDSGD"))
    }

    fun handleNavigationEvent(eventType: NavigationEvent): Observable<NavigationResult> {
        // In view mode, every event succeeds at once without saving.
        if (dmMode.isView) return Observable.just(NavigationResult.Success(true, false))
        return when (eventType) {
            is NavigationEvent.Complete -> viewModel.saveDraft(false, true)
            is NavigationEvent.OpenDocument -> viewModel.onDocumentEvent(eventType)
            is NavigationEvent.Exit ,is NavigationEvent.SaveDocument  -> viewModel.saveDraft(true, false)
            else -> Observable.just(NavigationResult.Success(true, false))
        }
    }

    /**
     * A null or blank id shows a toast and finishes the host activity without asking the view
     * model to load anything.
     */
    private fun loadDocument(documentId: String?) {
        if (documentId.isNullOrBlank()) {
            showToast("Empty document")
            activity?.finish()
            return
        }
        viewModel.loadDocument(documentId, dmMode, screenMode, false)
    }

    /**
     * Called on every form update, but the dialog appears only for PreviewRoute and only the first
     * time.
     */
    private fun showModeDialogOnce() {
        if (dmMode is DmMode.PreviewRoute && !activityAttached) {
            NavigationScreen.NavigationScreenDefaults.showViewModeDialog(this, requireActivity())
            activityAttached = true
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // fieldEvents carries page or list jumps, navigationEvents carries a new element list
            // plus a page index, stateLiveData carries plain element updates, and
            // attachmentLiveData carries the start-screen heading.
            observeData(fieldEvents, ::handleGoToPage)
            observeData(navigationEvents, ::handleConditionWasChecked)
            observeData(stateLiveData, ::handleForm)
            observeData(attachmentLiveData, ::setupHeading)
            observeData(resultEvents) { route ->
                dmHelper.navigateWithFragment(route, this@HtmlFormFragment)
            }
            // Each close event only refreshes the progress bar. It does not close the screen.
            observeData(closeEvents) {
                requireView().findViewById<HtmlFormProgressBar>(R.id.html_form_progress_bar).updateProgress()
            }
        }

    }

    private fun updateProgressBar() {
        val elements = viewModel.getFields()
        requireView().findViewById<HtmlFormProgressBar>(R.id.html_form_progress_bar).setElements(elements)
    }

    /**
     * Works on the field shown at the pager's current item. If the adapter has no item at that
     * position, nothing is sent.
     */
    private fun navigateToPage(target: NavigationTarget) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager_html_form)
        val current = viewPager.currentItem
        val fields = htmlAdapter.items
        fields.getOrNull(current)?.let { field ->
            viewModel.navigateField(current, field.getKey(), target, dmMode.isView)
        }
    }

    /**
     * The when covers Absent and Ignored. Any other sentinel leaves the layout untouched and
     * htmlAdapter unassigned.
     */
    private fun applyModeState(screenMode: HtmlFieldSentinel) {
        when(screenMode) {
            is HtmlFieldSentinel.Absent -> showFormPager()
            is HtmlFieldSentinel.Ignored -> showFormList()
        }
    }

    /**
     * Each call replaces htmlAdapter, so only the newest adapter receives items. Item clicks go to
     * viewModel.handleAction.
     */
    private fun showFormList(): HtmlFieldSentinel {
        requireView().findViewById<Group>(R.id.group_card_views).hide()
        requireView().findViewById<RecyclerView>(R.id.rv_html_form).show()
        htmlAdapter = ElementsAdapter().apply {
            onItemClick = { action -> viewModel.handleAction(action) }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_html_form).initWithAdapter(htmlAdapter)
        return HtmlFieldSentinel.Ignored.INSTANCE
    }

    private fun showFormPager(): HtmlFieldSentinel {
        requireView().findViewById<Group>(R.id.group_card_views).show()
        requireView().findViewById<RecyclerView>(R.id.rv_html_form).hide()
        requireView().findViewById<View>(R.id.heading_layout).hide()
        htmlAdapter = ElementsAdapter(HtmlFieldSentinel.Absent.INSTANCE)
        requireView().findViewById<MaterialButton>(R.id.btn_next).setOnClick { navigateToPage(NavigationTarget.Submit.INSTANCE) }
        requireView().findViewById<MaterialButton>(R.id.btn_prev).setOnClick { navigateToPage(NavigationTarget.Next.INSTANCE) }
        requireView().findViewById<ViewPager2>(R.id.view_pager_html_form).apply {
            adapter = htmlAdapter
            htmlAdapter.onItemClick = { action -> viewModel.handleAction(action) }
            // Swiping is turned off, so pages change only through goToPage calling setCurrentItem.
            offscreenPageLimit = 2
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onPageChanged(position)
                }
            })
        }

        return HtmlFieldSentinel.Absent.INSTANCE
    }

    /**
     * Page 0 is skipped. For other pages, the field is focused if it can be, and a formula field
     * recomputes its total from all current fields.
     */
    private fun onPageChanged(position: Int) {
        if(position == 0) return
        val fields = htmlAdapter.items
        fields.getOrNull(position)?.let { field ->
            field.focusIfPossible()
            if (field is HtmlFormulaUiItem) field.updateTotal(viewModel.getFields())
        }
    }

    /**
     * The new elements are set before the jump, so the pager already holds the target page.
     */
    private fun handleConditionWasChecked(checkedResult: CheckedConditions) {
        handleForm(checkedResult.elements)
        goToPage(checkedResult.indexToGo)
    }

    private fun handleGoToPage(action: GoToElement) {
        when (action) {
            is GoToElement.GoToPage -> goToPage(action.index)
            is GoToElement.GoToItem -> applyPageUpdate(action)
        }
    }

    /**
     * Used by the list layout. It scrolls to the item, opens the inner entry of a group when both
     * the group id and the inner index are given, and posts any validation error 300 ms later to
     * the field whose key matches fieldId.
     */
    private fun applyPageUpdate(result: GoToElement.GoToItem) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_html_form)
        recyclerView.scrollToPosition(result.index)
        result.groupElementId?.let { groupElementId ->
            result.innerIndex?.let { innerIndex ->
                htmlAdapter.updateGroupState(groupElementId, innerIndex)
            }
        }
        result.validationResult?.let { validationResult ->
            recyclerView.postDelayed({
                 viewModel.getFields().firstOrNull { it.getKey() == result.fieldId }?.onError(validationResult)
            }, 300)
        }
    }

    private fun goToPage(index: Int) {
        // Holds the last index, not the count. With 5 items it is 4: index 5 opens the completion
        // dialog, -1 restores the start screen's stored visibility, and 3 hides the start screen
        // and opens page 3.
        val size = htmlAdapter.items.lastIndex
        if (size < index) showCompletionDialog()
        else if(index == -1) setStartScreenVisible(startScreen?.isVisible == true)
        else {
            setStartScreenVisible(false)
            val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager_html_form)
            // Passing through 0 means the page callback fires even when index equals the current
            // page. For index 0, onPageChanged returns early anyway.
            viewPager.setCurrentItem(0, false)
            viewPager.setCurrentItem(index, false)
        }
    }

    private fun showCompletionDialog() {
        // View mode shows the "viewed" message; any other mode shows the "completed" one.
        val message = if (dmMode.isView) R.string.message_document_viewed else R.string.message_document_completed
        InfoDialogFragment(
            InfoDialogFragment.InfoParams(
                R.drawable.ic_done,
                getString(R.string.title_done_exclaim),
                R.string.button_done,
                getString(message),
                0, false, null, null, { Unit }, 240, null
            )
        ).showDialog(childFragmentManager)
    }

    /**
     * A null heading is ignored. Otherwise it becomes startScreen, which goToPage and
     * setStartScreenVisible depend on.
     */
    private fun setupHeading(headingUiItem: HtmlHeadingUiItem?) {
        headingUiItem ?: return
        startScreen = headingUiItem
        // A heading without its own text gets the default title and subtitle strings.
        val (title, subtitle) = if (headingUiItem.hasText()) {
            headingUiItem.description to headingUiItem.subtitle
        } else {
            getString(R.string.html_start_screen_title) to getString(R.string.html_start_screen_subtitle)
        }
        with(requireView().findViewById<View>(R.id.heading_layout)) {
            findViewById<TextView>(R.id.tv_html_start_screen_title).text = title
            findViewById<TextView>(R.id.tv_html_start_screen_subtitle).text = subtitle
            // The start button and divider appear only when the heading reports fields.
            findViewById<MaterialButton>(R.id.button_start_html_start_screen).setVisible(headingUiItem.hasFields)
            findViewById<View>(R.id.divider_html_start_screen).setVisible(headingUiItem.hasFields)
            with(findViewById<ImageView>(R.id.iv_html_start_screen_logo)) {
                if (headingUiItem.hasLogo()) {
                    val logo = headingUiItem.logo!!
                    loadImageByUrl(logo.url)
                    (this@with.findViewById<ImageView>(R.id.iv_html_start_screen_logo).layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The logo's alignment fraction becomes the horizontal bias, placing it
                        // anywhere from the left edge (0) to the right edge (1) of its
                        // constraints.
                        horizontalBias = logo.alignment.fraction
                    }.also(::setLayoutParams)
                }
                setVisible(headingUiItem.hasLogo())
            }
            // Starting hides the heading and loads the current fields into the progress bar.
            findViewById<MaterialButton>(R.id.button_start_html_start_screen).setOnClick {
                requireView().findViewById<View>(R.id.heading_layout).hide()
                updateProgressBar()
            }
        }
        setStartScreenVisible(headingUiItem.isVisible)
    }

    /**
     * Does nothing until a heading has arrived, so forms without a start screen never show the
     * heading layout through this path.
     */
    private fun setStartScreenVisible(visible: Boolean) {
        if (startScreen != null) {
            requireView().findViewById<View>(R.id.heading_layout).setVisible(visible)
        }
    }

    /**
     * Both the progress bar and the adapter get the new list. The adapter also receives the
     * previous list alongside it. The preview dialog check runs after each update.
     */
    private fun handleForm(htmlElements: HtmlElements) {
        val oldElements = htmlElements.old
        val newElements = htmlElements.new
        requireView().findViewById<HtmlFormProgressBar>(R.id.html_form_progress_bar).setElements(newElements)
        htmlAdapter.setItems(newElements, oldElements)
        showModeDialogOnce()
    }

    /**
     * Forward events wait for the first value of viewModel.observeFields before passing. All other
     * events pass at once. A stream that ends with no value turns the validation into an error.
     */
    private inner class EventHandler : BaseNavigator(get<UserAdminValidator>()) {
        override fun validate(eventType: NavigationEvent): Single<Unit> = (
            if (eventType.isForward()) viewModel.observeFields() else
                Observable.just(Unit)).firstOrError()
    }

}

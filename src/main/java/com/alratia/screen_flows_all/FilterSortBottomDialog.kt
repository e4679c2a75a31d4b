/*
 * Shows a bottom dialog that lists filter and sort options, with a check switch below them, and
 * passes each choice to the caller through nullable listener callbacks. Tapping a list item calls
 * the filter or sort listener, depending on the item's type, and then closes the dialog. Switch
 * changes are debounced on a main-thread coroutine scope before they reach the check listener. The
 * listeners are cleared on dismiss, and the scope is cancelled in onDestroy, so a debounced change
 * that has not fired yet is dropped.
 */
package com.alratia.screen_flows_all

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.flows.option.BaseFilterFragment
import app.flows.option.FilterAdapter
import app.flows.option.FilterTypeItem
import app.flows.sort.FlowsFilter
import app.flows.sort.SortType
import app.flows2.FlowMenus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class FilterSortBottomDialog(
    private val sortType: SortType,
    private val filterType: FlowsFilter,
    private val switchChecked: Boolean,
) : BaseFilterFragment<FlowsFilter, SortType>() {

    var filterListener: ((FlowsFilter) -> Unit)? = null
    var sortListener: ((SortType) -> Unit)? = null
    var checkListener: ((checkMode: Boolean) -> Unit)? = null

    private var switchScope: CoroutineScope? = null

    override fun onDestroy() {
        // Cancelling the scope stops any debounce job still waiting in delay, so the check
        // listener and dismiss never run after destruction.
        switchScope?.cancel()
        switchScope = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = getLayoutRes()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        filterListener = null
        checkListener = null
        sortListener = null
    }

    override fun configureList(
        adapter: FilterAdapter,
        view: RecyclerView,
        items: MutableList<FilterTypeItem>,
    ) {
        adapter.setClickListenerValue {
            // An item whose filterType is neither FlowsFilter nor SortType reaches no listener,
            // but it still closes the dialog.
            when (val filterType = it.filterType) {
                is FlowsFilter ->
                    filterListener?.invoke(filterType)
                is SortType ->
                    sortListener?.invoke(filterType)
            }
            dismiss()
        }
        super.configureList(adapter, view, items)
    }

    override fun onContentInflated(view: View) {
        populateList(view, filterType, sortType)
        // Because a root is passed, inflate attaches the switch layout to the container and
        // returns the container, and findViewById then searches it.
        val switchView: Switch = LayoutInflater
            .from(requireContext())
            .inflate(
                R.layout.view_filter_switch,
                view.findViewById(R.id.container),
            )
            .findViewById(R.id.switch_view)
        switchView.isChecked = switchChecked

        val coroutineScope = CoroutineScope(Dispatchers.Main)
        switchScope = coroutineScope
        // The holder starts with a SupervisorJob that is never launched, so the first change has
        // something to cancel; each change afterwards replaces it with its launched debounce job.
        val job = Ref.ObjectRef<Job?>()
        job.element = SupervisorJob()
        switchView.setOnCheckedChangeListener(
            DelayedCheckedChangeListener(job, coroutineScope, 300, this)
        )
    }

    override fun createItems(selectedFilter: FlowsFilter, selectedSort: SortType): MutableList<FilterTypeItem> {
        return FlowMenus.INSTANCE.buildFilterMenu(resources, selectedSort, selectedFilter)
    }

    // Debounces switch changes: only the last change within [debounce] ms reaches the listener.
    private class DelayedCheckedChangeListener(
        private val job: Ref.ObjectRef<Job?>,
        private val coScope: CoroutineScope,
        private val debounce: Long,
        private val dialog: FilterSortBottomDialog,
    ) : CompoundButton.OnCheckedChangeListener {
        /**
         * With debounce 300, toggling on and then off 100 ms apart cancels the first job, so only
         * false reaches the listener, 300 ms after the second toggle.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            job.element?.cancel()
            job.element = coScope.launch {
                delay(debounce)
                if (isActive) {
                    dialog.checkListener?.invoke(isChecked)
                    dialog.dismiss()
                }
            }
        }
    }
}

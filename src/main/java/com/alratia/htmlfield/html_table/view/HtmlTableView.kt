/*
 * Renders an editable table item through several RecyclerViews (cells, row headers, delete-row
 * buttons and column headers) and keeps its formula cells up to date. The first bind inflates the
 * layout and wires the adapters. Every bind pushes the item into those adapters, shows or hides
 * the edit controls and subscribes to global field events. A field change queues a recalculation
 * of formula totals on a background dispatcher, then refreshes that field's state on the UI
 * thread. Adding or removing a row goes through changeRow, which either shows a limit tooltip or
 * runs the edit behind a loading indicator.
 */
package com.alratia.htmlfield.html_table.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alratia.as_views.PopupGravity
import com.alratia.htmlfield.R
import app.html.adapter.AbstractTableView
import app.html.adapter.HtmlField
import app.html.adapter.HtmlFieldEvents
import app.html.adapter.HtmlViewParams
import app.form.datetime.HtmlDateTimeUiItem
import app.formula.util.HtmlFormulaUiItem
import table.model.DateFieldSlot
import app.table.adapter.CellsPageAdapter
import app.table.adapter.HeaderAdapter
import app.table.adapter.RowRemoveAdapter
import app.htmltable.item.ColumnHeader
import app.htmltable.item.HtmlTableUiItem
import app.htmltable.item.RowHeader
import app.table.rows.SnackbarHelper
import app.table.rows.TableRowEditor
import app.rx.extensions.Debouncer
import com.alratia.utils_android.ext.disableAnimation
import com.alratia.utils_android.ext.inflateLayout
import com.alratia.utils_android.ext.initWithAdapter
import com.alratia.utils_android.ext.setOnClick
import com.alratia.utils_android.ext.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class HtmlTableView : AbstractTableView<HtmlTableUiItem> {
    //region Lifecycle
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(params: HtmlViewParams) : super(params)

    //endregion

    //region Fields
    private var hasFormulas = false
    private var viewsBound = false
    private val snackbarHelper by lazy { SnackbarHelper() }
    /**
     * Formula recalculations run through this queue on Dispatchers.Default rather than on the UI
     * thread.
     */
    private val taskQueue = Debouncer(dispatcher = Dispatchers.Default)
    /**
     * Holds the date field set by applyDateField until onDateSelected hands it a timestamp.
     */
    private val dateSelector: DateFieldSlot by lazy { DateFieldSlot() }
    private val deleteRowAdapter by lazy {
        RowRemoveAdapter().apply {
            clickListener = this@HtmlTableView::removeRow
        }
    }
    private val tableAdapter by lazy {
        CellsPageAdapter(listOf(verticalItemDecoration, horizontalItemDecoration), verticalScrollListener)
    }
    private val rowAdapter by lazy { HeaderAdapter() }
    /**
     * Receives all three adapters and the scroll handler, so row additions and removals are
     * applied through one object.
     */
    private val rowHandler by lazy { TableRowEditor(tableAdapter, rowAdapter, deleteRowAdapter, scrollHandler) }
    //endregion

    //region Events
    var itemClickListener: (HtmlField) -> Unit = { }

    /**
     * List of all items which should be taken into calculation
     */
    var allItems: List<HtmlField> = emptyList()

    /**
     * Subscribed in bind and unsubscribed in resetError. Totals are queued first; the state
     * refresh is posted to the view's message queue so it runs on the UI thread.
     */
    private val onFieldChanged: (HtmlField) -> Unit = {
        refreshFormulas()
        post { updateItemSelection(it) }
    }
    //endregion

    //region Private Methods
    private fun tryAddRow() {
        val maxRowTooltip = context.getString(R.string.title_max_row_count)
        // A null item yields false here, but changeRow then returns before showing the tooltip.
        changeRow(item?.isBelowRowLimit() == true, maxRowTooltip) { rowHandler.addRow(it) }
    }
    private fun refreshFormulas() {
        if (hasFormulas) {
            taskQueue.run {
                (item ?: return@run).run {
                    // Each formula cell receives its own row's values, including itself, plus
                    // every external field in allItems. For example, a formula in row 3 of a table
                    // with four columns gets four row values followed by allItems.
                    columnItems.flatten().let { allItems ->
                        val rowGroup = allItems.groupBy { it.row.rowId }
                        allItems.filter { it.data is HtmlFormulaUiItem }
                            .forEach {
                                val data = it.data as HtmlFormulaUiItem
                                val rowItems = rowGroup[it.row.rowId]?.map { it.data } ?: emptyList()
                                data.updateTotal(rowItems + this@HtmlTableView.allItems)
                            }
                    }
                }
            }
        }
    }
    /**
     * When condition is false, a tooltip is shown at the add-row button. Otherwise body runs, and
     * the loading indicator stays visible for 700 ms after body returns.
     */
    private fun changeRow(condition: Boolean, reason: String, body: (table: HtmlTableUiItem) -> Unit) {
        uiScope.launch {
            (item ?: return@launch).run {
                when (condition) {
                    false -> tooltipHandler.show(buttonAddRow, reason, PopupGravity.TooltipStyle.instance, 0, 0, 0.5f)
                    else -> {
                        onShowLoading(true)
                        body(this)
                        delay(700L)
                        onShowLoading(false)
                    }
                }
            }
        }
    }
    /**
     * Non-interactive tables ignore the click. Removal is refused with a tooltip unless the item
     * reports more than one row.
     */
    private fun removeRow(tableRow: RowHeader): Unit? = item?.run {
        if (isInteractive) {
            val minRowTooltip = context.getString(R.string.title_min_row_count)
            changeRow(item?.hasMultipleRows() == true, minRowTooltip) {
                rowHandler.removeRow(it, tableRow)
                // Refreshes the table's own state after the row set changes.
                updateItemSelection(item)
            }
        }
    }
    /**
     * Also sets the table's update listener each time, so the next update dismisses any snackbar
     * shown by showColumnError or setError.
     */
    private fun updateItemSelection(data: HtmlField?) {
        data?.updateState()
        item?.apply { setOnUpdateListener { snackbarHelper.dismiss() } }
    }
    private fun bindViews() {
        // The layout is attached to this view. setupViews must run after every findViewById here,
        // because it uses these fields.
        view = inflateLayout(layoutId, true).apply {
            tableRv = findViewById(R.id.html_table_recycler_view)
            columnRv = findViewById(R.id.rv_column)
            deleteRowRv = findViewById(R.id.rv_delete_row)
            rowRv = findViewById(R.id.rv_row)
            cornerView = findViewById(R.id.corner_view_left)
            rightCornerView = findViewById(R.id.corner_view_right)
            buttonAddRow = findViewById(R.id.btn_add_row)
            setupViews()
        }
    }
    private fun setupDeleteRowRecycler() {
        deleteRowRv.disableAnimation()
        deleteRowRv.initWithAdapter(deleteRowAdapter, deleteRowLayoutManager)
        deleteRowRv.addItemDecoration(verticalItemDecoration)
        deleteRowRv.addOnScrollListener(verticalScrollListener)
    }
    private fun setupTableRecycler() {
        tableAdapter.onItemBound = { itemClickListener(it.data) }
        tableRv.initWithAdapter(tableAdapter, tableLayoutManager)
        // The cell list uses the pool provided by its adapter.
        tableRv.setRecycledViewPool(tableAdapter.recycledViewPool)
        // Removing before adding keeps a repeated setup from registering the listener twice.
        tableRv.removeOnScrollListener(horizontalTableScrollListener)
        tableRv.addOnScrollListener(horizontalTableScrollListener)
        tableRv.disableAnimation()
    }
    private fun setupViews() {
        bindColumns()
        setupTableRecycler()
        setupDeleteRowRecycler()
        bindRows(rowAdapter)

        buttonAddRow.setOnClick { tryAddRow() }
    }
    /**
     * The slot turns the timestamp into the field to refresh; the result is passed on to
     * updateItemSelection.
     */
    fun onDateSelected(timestamp: Long) = updateItemSelection(dateSelector.takeDateField(timestamp))
    fun applyDateField(field: HtmlDateTimeUiItem) = dateSelector.setDateField(field)
    //endregion

    //region Override Methods
    /**
     * Shows snackbar with an action scrolling to the erroneous column and row
     */
    fun showColumnError(errorColumn: ColumnHeader, k: Int, wholeMessage: String) {
        // The snackbar action scrolls to the column's index and to row k, both at offset 0.
        val buttonLabel = resources.getString(R.string.title_view)
        snackbarHelper.show(buttonAddRow, wholeMessage, buttonLabel) {
            scrollHandler.run {
                scrollHorizontal(errorColumn.columnIndex, 0)
                scrollVertical(k, 0)
            }
        }
    }
    override fun bind(item: HtmlTableUiItem) {
        // The layout is inflated on the first bind only, so a rebind does not add another copy.
        if (!viewsBound) {
            bindViews()
            viewsBound = true
        }
        super.bind(item)
        item.tableView = this@HtmlTableView
        val isInteractive = item.canEditRows
        deleteRowRv.setVisible(isInteractive)
        buttonAddRow.setVisible(isInteractive)
        rightCornerView.setVisible(isInteractive)
        this.item = item
        // A column counts only when its first cell is a formula. Empty columns give null from
        // firstOrNull and do not count.
        hasFormulas = item.columnItems.any { it.firstOrNull()?.data is HtmlFormulaUiItem }
        tableAdapter.applyItem(item)
        rowAdapter.bindParams(item)
        deleteRowAdapter.bindParams(item)
        columnAdapter.setCells(item.cellParams, item.columnHeaders.items())
        buttonAddRow.visibility = if (item.isInteractive) View.VISIBLE else View.GONE
        HtmlFieldEvents.INSTANCE.subscribe(onFieldChanged)
        item.updateState()
    }
    override fun resetError() {
        super.resetError()
        // Reverses the subscription and the tableView link made in bind.
        HtmlFieldEvents.INSTANCE.unsubscribe(onFieldChanged)
        item?.apply { tableView = null }
    }
    override fun setError(text: String) = SnackbarHelper.showWithDefaults(snackbarHelper, buttonAddRow, text, "", null, 8, null)
    //endregion
}

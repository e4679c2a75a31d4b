/*
 * Table adapter whose items are rows of MatrixCell. Each row holder wraps its own
 * CellsRecyclerView, driven by a fresh MatrixRowAdapter, and takes the outer adapter's table
 * params, decorations and bind callback. Horizontal scroll is pushed into every tracked holder so
 * all rows stay aligned.
 */
package app.htmltable.matrix2

import androidx.recyclerview.widget.RecyclerView
import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer
import com.alratia.htmlfield.html_table.view.CellsRecyclerView
import app.html.adapter.BaseCellViewHolder
import app.html.adapter.TableAdapter
import app.htmltable.matrix.MatrixCell
import app.table.adapter.BaseCellAdapter

class MatrixCellAdapter(
    itemDecorations: List<RecyclerView.ItemDecoration>,
    scrollListener: TableScrollSynchronizer,
) : TableAdapter<MatrixCell, MatrixCellAdapter.CellHolder>(scrollListener) {

    private val itemDecorations: List<RecyclerView.ItemDecoration> = itemDecorations

    init {
        // This runs in init because RecyclerView refuses a change to stable ids once an observer
        // is registered on the adapter.
        setHasStableIds(true)
    }

    override fun createHolder(rv: CellsRecyclerView): CellHolder {
        return CellHolder(rv)
    }

    // The row id is derived from the first cell's column id; empty rows get 0.
    override fun getItemId(position: Int): Long {
        return items[position].firstOrNull()?.columnId.hashCode().toLong()
    }

    private fun createCellAdapter(): MatrixRowAdapter {
        return MatrixRowAdapter()
    }

    /**
     * Forwards the shared horizontal offset to the row adapter of each holder kept in holdersById.
     */
    fun updateHolders(scrollX: Int) {
        for (holder in holdersById.values) {
            holder.adapter.updateScroll(scrollX)
        }
    }

    fun updateRow(rowIndex: Int) {
        notifyItemChanged(rowIndex)
    }

    /**
     * Each holder gets a new row adapter from createCellAdapter while it is being constructed.
     */
    inner class CellHolder(
        container: CellsRecyclerView,
    ) : BaseCellViewHolder<MatrixCell>(
        container,
        this@MatrixCellAdapter.tableParams,
        this@MatrixCellAdapter.itemDecorations,
        this@MatrixCellAdapter.onItemBound,
        createCellAdapter() as BaseCellAdapter<MatrixCell, RecyclerView.ViewHolder>,
    ) {
        private val cellsView: CellsRecyclerView = container

        override fun getContainer(): CellsRecyclerView {
            return cellsView
        }
    }
}

/*
 * Base adapter for table rows, where each row is its own CellsRecyclerView built here and handed
 * to the subclass's createHolder. Every row recycler shares scrollListener, and when a row
 * attaches it is scrolled to that synchronizer's stored position and offset so that all rows stay
 * aligned. updateItems stores the new CellParams before calling setItems, and holdersById tracks
 * holders by container id from bind or attach until detach.
 */
package app.html.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.htmltable.item.CellParams
import app.list.diff.DiffAdapter
import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer
import com.alratia.htmlfield.html_table.view.CellsRecyclerView
import com.alratia.utils_android.ext.disableAnimation

abstract class TableAdapter<T : Any, VH : BaseCellViewHolder<T>>(
    private val scrollListener: TableScrollSynchronizer
) : DiffAdapter<List<T>, VH>() {

    protected var tableParams = CellParams(0, 0, 3, null)
        private set

    val recycledViewPool = RecyclerView.RecycledViewPool()

    var onItemBound: ((T) -> Unit) = {}

    /**
     * Gives each created row recycler a sequential id starting at 0; holdersById is keyed by
     * getContainer().id.
     */
    private var nextViewId = 0
    protected val holdersById = HashMap<Int, VH>()

    protected abstract fun createHolder(recycler: CellsRecyclerView): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItems(items[position])

        holdersById[holder.getContainer().id] = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val recycler = CellsRecyclerView(parent.context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            setHasFixedSize(false)
            addOnScrollListener(scrollListener)
            id = nextViewId++
            disableAnimation()
        }
        return createHolder(recycler)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        holdersById[holder.getContainer().id] = holder
        // Keep the attached row aligned with the table's current horizontal scroll
        (holder.getContainer().layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(scrollListener.getScrollPosition(), scrollListener.getScrollOffset())
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)

        holdersById.remove(holder.getContainer().id)
        holder.getContainer().resetScrolledY()
    }

    /**
     * The params are stored before setItems runs, so anything setItems triggers already sees the
     * new tableParams.
     */
    open fun updateItems(items: List<List<T>>, params: CellParams) {
        tableParams = params
        setItems(items)
    }
}

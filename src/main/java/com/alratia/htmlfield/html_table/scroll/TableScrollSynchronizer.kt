/*
 * Keeps the vertical scroll of `rowRv`, `deleteRowRv` and every row `RecyclerView` laid out by
 * `tableLayoutManager` in step. On ACTION_DOWN this object attaches itself as scroll listener to
 * the touched view only, detaching from the previously touched one. `onScrolled` then relays each
 * `dy` to all other views with `scrollBy`. When scrolling goes idle, the first visible position
 * and its offset are recorded for the getters, and the listener is detached again.
 */
package com.alratia.htmlfield.html_table.scroll

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.alratia.htmlfield.html_table.view.CellsRecyclerView

class TableScrollSynchronizer(
    private val rowRv: RecyclerView,
    private val deleteRowRv: RecyclerView,
    private val tableLayoutManager: LayoutManager
) : OnScrollListener(), OnItemTouchListener {

    // scrolledY на момент ACTION_DOWN, чтобы на ACTION_UP понять, был ли скролл
    private var savedScrollY: Int = 0

    // RecyclerView, который сейчас обрабатывает касание; касания других перехватываются
    private var currentRv: RecyclerView? = null
    /**
     * View that handled the last finished gesture; its listener and any running fling are removed
     * when a different view is touched.
     */
    private var previousRv: RecyclerView? = null
    /**
     * Adapter position and pixel top recorded on idle or cancel; for example, an offset of -30
     * means that item's top sits 30px above the view.
     */
    private var scrollPosition = 0
    private var scrollOffset = 0
    /**
     * Set by any ACTION_MOVE, so ACTION_UP keeps the listener for a drag even when `scrolledY`
     * ended back at its start.
     */
    private var scrolledDuringTouch = false

    /**
     * Linear search over laid-out children only; returns -1 when the view is not currently
     * attached.
     */
    private fun indexOfRow(view: RecyclerView): Int {
        for (i in 0 until tableLayoutManager.childCount) {
            if (tableLayoutManager.getChildAt(i) == view) {
                return i
            }
        }
        return -1
    }

    private fun recordScrollPosition(view: RecyclerView) {
        // Views without a `LinearLayoutManager` leave both recorded values unchanged.
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        scrollPosition = layoutManager.findFirstVisibleItemPosition()
        if (scrollPosition == RecyclerView.NO_POSITION) {
            scrollPosition = layoutManager.findLastVisibleItemPosition()
            val lastComp = layoutManager.findLastCompletelyVisibleItemPosition()
            if (scrollPosition != lastComp) {
                ++scrollPosition
            }
        }
        // Without a laid-out child at scrollPosition the offset is kept. Its top is 0 or
        // negative when partly scrolled off.
        val firstVisibleChildView = layoutManager.findViewByPosition(scrollPosition) ?: return
        scrollOffset = firstVisibleChildView.top
    }

    // OnItemTouchListener
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // While one view owns the gesture, returning true steals events from the others, so only
        // one view drives scrolling.
        if (currentRv != null && rv != currentRv) {
            return true
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            currentRv = rv
            // During a fling the listener is still attached, so the saved state is left alone.
            if (rv.scrollState == SCROLL_STATE_IDLE) {
                // Relayed `scrollBy` calls reach `onScrolled` again only on views still carrying
                // this listener, so the old owner is detached and its fling stopped.
                if (previousRv != null && rv != previousRv) {
                    if (previousRv == rowRv) {
                        rowRv.removeOnScrollListener(this)
                        rowRv.stopScroll()
                    } else if (previousRv == deleteRowRv) {
                        deleteRowRv.removeOnScrollListener(this)
                        deleteRowRv.stopScroll()
                    } else {
                        val index = indexOfRow(previousRv!!)
                        if (index >= 0 && index < tableLayoutManager.childCount && (previousRv as CellsRecyclerView).isScrollListenerAttached) {
                            (tableLayoutManager.getChildAt(index) as RecyclerView).removeOnScrollListener(this)
                            (tableLayoutManager.getChildAt(index) as RecyclerView).stopScroll()
                            // The header columns are detached too when the previous owner was a
                            // cell row.
                            rowRv.removeOnScrollListener(this)
                            deleteRowRv.removeOnScrollListener(this)
                        }
                    }
                }
                savedScrollY = (rv as CellsRecyclerView).scrolledY
                rv.addOnScrollListener(this)
            }
        }
        else if (e.action == MotionEvent.ACTION_MOVE) {
            currentRv = rv
            scrolledDuringTouch = true
        }
        else if (e.action == MotionEvent.ACTION_UP) {
            currentRv = null
            val scrolledY = (rv as CellsRecyclerView).scrolledY
            // A tap with no scroll change starts no fling, so nothing will bring the view to idle
            // to detach the listener.
            if (savedScrollY == scrolledY && !scrolledDuringTouch) {
                rv.removeOnScrollListener(this)
            }
            previousRv = rv
        }
        else if (e.action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture is saved and detached at once, without waiting for an idle
            // state.
            recordScrollPosition(rv)
            rv.removeOnScrollListener(this)
            scrolledDuringTouch = false
            previousRv = rv
            currentRv = null
        }

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    // OnScrollListener
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        when (newState) {
            SCROLL_STATE_IDLE -> {
                recordScrollPosition(recyclerView)
                recyclerView.removeOnScrollListener(this)
                scrolledDuringTouch = false
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The view that scrolled is skipped everywhere, so it is not moved twice.
        if (recyclerView != deleteRowRv) {
            deleteRowRv.scrollBy(0, dy)
        }

        if (recyclerView != rowRv) {
            rowRv.scrollBy(0, dy)
        }

        for (i in 0 until tableLayoutManager.childCount) {
            val cellsRecyclerView = tableLayoutManager.getChildAt(i)
            if (cellsRecyclerView != recyclerView && cellsRecyclerView != null) {
                cellsRecyclerView.scrollBy(0, dy)
            }
        }
    }

    /**
     * Read and written from outside to save and restore the table position.
     */
    fun getScrollPosition() = scrollPosition
    fun getScrollOffset() = scrollOffset

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
    }

}

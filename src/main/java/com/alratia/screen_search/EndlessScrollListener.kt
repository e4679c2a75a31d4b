/*
 * Asks for the next page of a RecyclerView list when scrolling nears its end. The caller reports
 * the full total with setTotalItemCount and each loaded batch with onItemsAdded, and
 * loadingProvider blocks requests while a load is running.
 */
package com.alratia.screen_search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.security.InvalidParameterException

internal class EndlessScrollListener(
    private val visibleThreshold: Int = 3,
    private val loadingListener: () -> Unit = {},
    private val loadingProvider: () -> Boolean
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var totalItemCount = 0

    fun onItemsAdded(addedCount: Int) {
        if (totalItemCount < 0) {
            throw InvalidParameterException("Total items count can't be less then 0")
        }
        previousTotal += addedCount
    }

    // A reset that is not a refresh keeps both counters, so paging continues from the current
    // count.
    fun reset(isRefresh: Boolean) {
        if (isRefresh) {
            totalItemCount = 0
            previousTotal = 0
        }
    }

    fun setTotalItemCount(totalItemCount: Int) {
        if (this.totalItemCount < 0) {
            throw InvalidParameterException("Total item count can't be less then 0")
        }
        this.totalItemCount = totalItemCount
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the list uses any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val loadThreshold =
            layoutManager.itemCount - visibleThreshold
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Request the next page when more items exist and the end of the list is near.
        if (!loadingProvider()) {
            // With 20 items and threshold 3, 5 children shown from position 15 give 20 >= 17, so a
            // load starts if the total exceeds previousTotal; a position of -1 means no item is
            // laid out.
            if (totalItemCount > previousTotal && visibleItemCount + firstVisibleItem >= loadThreshold && firstVisibleItem >= 0) {
                loadingListener()
            }
        }
    }
}

/*
 * Requests the next page of a RecyclerView list when scrolling nears its end. Each scroll event
 * checks the caller's loading flag and the layout position; when both allow it, the page counter
 * advances and the new page goes to lastItemListener. setPage and setPageLimit reset the counter
 * and its bound.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    pageLimit: Int = 1,
    private val threshold: Int = 3,
    private val lastItemListener: (page: Int) -> Unit = DefaultPageListener,
    private val loadingProvider: () -> Boolean
) : RecyclerView.OnScrollListener() {

    private var page = 1
    private var pageLimit = pageLimit

    // Returns -1 once the last page has been reached, without advancing
    private fun nextPage(): Int {
        if (page == pageLimit) {
            return -1
        }
        page++
        return page
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws unless the RecyclerView has a LinearLayoutManager or a subclass of it.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.childCount
        // For example, itemCount 20 and threshold 3 give 17, so childCount 5 plus a first visible
        // position of 12 requests a page.
        val thresholdItem = layoutManager.itemCount - threshold
        val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // While this returns true no page is requested, so scroll events during one load don't
        // skip pages.
        val loading = loadingProvider.invoke()

        if (!loading &&
            page != pageLimit &&
            firstVisibleItem + lastVisibleItem >= thresholdItem &&
            lastVisibleItem >= 0
        ) {
            lastItemListener.invoke(nextPage())
        }
    }

    fun setPage(page: Int = 1) {
        this.page = page
    }

    fun setPageLimit(pageLimit: Int) {
        this.pageLimit = pageLimit
    }

    object DefaultPageListener : (Int) -> Unit {
        override fun invoke(page: Int) {}
    }

    companion object

}

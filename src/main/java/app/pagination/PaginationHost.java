/*
 * Lets a host hook a RecyclerView to an EndlessScrollListener that asks the host to load pages.
 * The first initPagination call builds the listener around references to the host's
 * startPageLoading and isLoading, registers it on the RecyclerView and stores it with
 * setController. Later calls only reset the stored listener's page limit and page. The nested
 * helper classes all forward to DefaultImpls, whose $default variant fills in a threshold of 3
 * when its mask bit is set.
 */
package app.pagination;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Pagination wiring for a RecyclerView.
 */
public interface PaginationHost {
    /**
     * Must return what setController stored, because initPagination treats any non-null value as
     * proof that wiring already happened.
     */
    EndlessScrollListener getController();

    boolean isLoading();

    void setController(EndlessScrollListener endlessScrollListener);

    void startPageLoading(int page);

    void initPagination(Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold);

    public static final class DefaultImpls {
        public static void initPaginationWithDefaults$default(PaginationHost paginationHost, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold, int mask, Object obj) {
            initPagination$default(paginationHost, page, pageLimit, recyclerView, threshold, mask, obj);
        }

        public static void initPaginationDefaults(PaginationHost $this, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold) {
            initPagination($this, page, pageLimit, recyclerView, threshold);
        }

        public static void initPagination$default(PaginationHost paginationHost, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold, int mask, Object obj) {
            // A non-null obj marks a super call with default arguments, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initPagination");
            } else {
                // Mask value 8 marks threshold as omitted, so mask 8 with threshold 0 passes 3. No
                // other argument has a default.
                if ((mask & 8) != 0) {
                    threshold = 3;
                }
                paginationHost.initPagination(page, pageLimit, recyclerView, threshold);
            }
        }

        public static void initPagination(PaginationHost $this, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold) {
            int limit;
            // A null or zero page limit becomes 1, and any other value is kept, negatives
            // included: null → 1, 0 → 1, 5 → 5.
            if (pageLimit == null || pageLimit.intValue() != 0) {
                limit = pageLimit != null ? pageLimit.intValue() : 1;
            } else {
                limit = 1;
            }
            // Reset path: the existing listener is reused, so recyclerView and threshold are
            // ignored and no second scroll listener is added.
            if ($this.getController() != null) {
                EndlessScrollListener currentScrollListener = $this.getController();
                if (currentScrollListener != null) {
                    currentScrollListener.setPageLimit(limit);
                    // A null page restarts at 1.
                    currentScrollListener.setPage(page != null ? page.intValue() : 1);
                    return;
                }
                return;
            }

            // Function reference to the host's startPageLoading(int)
            final class StartPageLoadingReference extends FunctionReferenceImpl implements Function1 {
                StartPageLoadingReference(PaginationHost host) {
                    super(1, host, PaginationHost.class, "startPageLoading", "startPageLoading(I)V", 0);
                }

                @Override
                public Object invoke(Object o) {
                    startPageLoading(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public final void startPageLoading(int page) {
                    ((PaginationHost) receiver).startPageLoading(page);
                }
            }
            EndlessScrollListener controller = new EndlessScrollListener(limit, threshold, new StartPageLoadingReference($this), new IsLoadingReference($this));
            // With a null RecyclerView the listener is still created and stored, but it is not
            // registered for scroll events.
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(controller);
            }
            // Because the controller is stored last, the next call takes the reset path.
            $this.setController(controller);
        }
    }

    /**
     * INSTANCE and Companion refer to the same object, whose methods forward to
     * initPagination$default.
     */
    PaginationCompanion INSTANCE = new PaginationCompanion();

    PaginationCompanion Companion = INSTANCE;

    final class PaginationCompanion {
        public final void updatePagination(PaginationHost paginationHost, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold, int mask, Object obj) {
            DefaultImpls.initPagination$default(paginationHost, page, pageLimit, recyclerView, threshold, mask, obj);
        }

        public final void initPaginationWithDefaults(PaginationHost paginationHost, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold, int mask, Object obj) {
            DefaultImpls.initPagination$default(paginationHost, page, pageLimit, recyclerView, threshold, mask, obj);
        }
    }

    final class PaginationHostDefaults {
        public static void initPaginationDefaults(PaginationHost $this, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold) {
            DefaultImpls.initPagination($this, page, pageLimit, recyclerView, threshold);
        }

        public static void initPaginationWithDefaults(PaginationHost paginationHost, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold, int mask, Object obj) {
            DefaultImpls.initPagination$default(paginationHost, page, pageLimit, recyclerView, threshold, mask, obj);
        }
    }

    final class PaginationDefaults {
        public static void initPaginationDefaults(PaginationHost $this, Integer page, Integer pageLimit, RecyclerView recyclerView, int threshold) {
            DefaultImpls.initPagination($this, page, pageLimit, recyclerView, threshold);
        }
    }
}

/*
 * Lets a view model load two consecutive pages of flows in one request chain and announce them as
 * a page replacement. The host supplies four hooks: updatePage sets the page, loadFlows fetches,
 * addFlows receives each response and getEvents takes posted actions. PagingLoader.loadPages
 * chains two loads into one shared list and posts the result as a FlowAction.PageRemoval.
 */
package app.flows.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlows;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public interface FlowPagingHost {
    void updatePage(int i);

    Observable<GetFlows> loadFlows();

    void addFlows(GetFlows getFlows);

    MutableLiveData<FlowAction> getEvents();

    public final class PagingLoader {
        // Loads startPage and the page after it into one list, then posts it as a page replacement.
        public static Observable<List<Flow>> loadPages(FlowPagingHost host, int startPage) {
            // Local helper holding the per-page step. Calling it as a two-argument function
            // forwards to loadPage.
            final class PageLoader extends Lambda implements Function2 {
                PageLoader() {
                    super(2);
                }

                public final Observable<List<Flow>> loadPage(int num, List<Flow> collection) {
                    Intrinsics.checkNotNullParameter(collection, "collection");
                    // The host's page is set before loadFlows is called, each time loadPage runs.
                    host.updatePage(num);
                    // Each response goes to addFlows first. FlowsAppender then appends its flows
                    // to collection and emits that same list object.
                    Observable<List<Flow>> pageFlows = host.loadFlows().doOnNext(new Consumer<GetFlows>() {
                        @Override
                        public final void accept(GetFlows flows) {
                            FlowPagingHost pagingHost = host;
                            Intrinsics.checkNotNullExpressionValue(flows, "flows");
                            pagingHost.addFlows(flows);
                        }
                    }).map(new FlowsAppender(collection));
                    Intrinsics.checkNotNullExpressionValue(pageFlows, "loadFlowsWithParams()\n  \u2026{ addAll(flows.flows) } }");
                    return pageFlows;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    return loadPage(((Number) obj).intValue(), (List<Flow>) obj2);
                }
            }
            final PageLoader pageLoader = new PageLoader();
            // Nothing loads until subscription. This single empty ArrayList is the one list both
            // page loads append to.
            Observable<List<Flow>> pages = Observable.<List<Flow>>just(new ArrayList<>()).flatMap(new Function<List<Flow>, ObservableSource<? extends List<Flow>>>() {
                @Override
                public final ObservableSource<? extends List<Flow>> apply(List<Flow> listToUpdate) {
                    Intrinsics.checkNotNullParameter(listToUpdate, "listToUpdate");
                    return pageLoader.loadPage(startPage, listToUpdate);
                }
            }).flatMap(new Function<List<Flow>, ObservableSource<? extends List<Flow>>>() {
                @Override
                public final ObservableSource<? extends List<Flow>> apply(List<Flow> listToUpdate) {
                    Intrinsics.checkNotNullParameter(listToUpdate, "listToUpdate");
                    // Runs once for each list the first load emits. If loadFlows emits more than
                    // once, each emission starts another load of the next page into the same list.
                    return pageLoader.loadPage(startPage + 1, listToUpdate);
                }
            }).doOnNext(new Consumer<List<Flow>>() {
                @Override
                public final void accept(List<Flow> list) {
                    int num = startPage;
                    Intrinsics.checkNotNullExpressionValue(list, "listToUpdate");
                    // For startPage 2 this posts PageRemoval(2, list), with page 2's flows
                    // followed by page 3's. postValue hands the value to the main thread, so a
                    // later post before delivery replaces an earlier one.
                    FlowAction.PageRemoval event = new FlowAction.PageRemoval(num, list);
                    host.getEvents().postValue(event);
                }
            });
            Intrinsics.checkNotNullExpressionValue(pages, "Observable.just(mutableL\u2026update)\n                }");
            return pages;
        }
    }
}

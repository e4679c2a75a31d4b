/*
 * Predicate for removing paged flows that is true when a flow's page is at least pageStart. A null
 * page counts as -1, so with pageStart 2 a flow on page 3 is removed, while page 1 or no page is
 * kept.
 */
package app.flows.viewmodel;

import com.alratia.apiairslate.models.entities.flows.Flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageStartFilter extends Lambda implements Function1 {
    final int pageStart;

    PageStartFilter(int i) {
        super(1);
        this.pageStart = i;
    }

    public final boolean isPageAtLeast(Flow it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer page = it.getPage();
        return (page != null ? page : -1) >= this.pageStart;
    }

    @Override
    public Object invoke(Object obj) {
        return isPageAtLeast((Flow) obj);
    }
}

/*
 * Immutable snapshot pairing an optional Flow with a list of Slate objects, optional
 * PaginationMeta and a scrollToTop flag. No field changes after construction. copy builds a new
 * model, and copy$default uses a bitmask to pick which arguments are replaced by the source's
 * values before calling copy. The componentN accessors and getFlowRef/getMetaRef expose the same
 * fields, and equals, hashCode and toString cover all four.
 */
package app.signing.status;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Immutable holder for a flow, its privavio, pagination meta and a scroll flag. flow and privavioMeta
 * may be null; privavio may not.
 */
public final class PrivavioModel {
    private final Flow flow;
    @NotNull
    private final List<Slate> privavio;
    private final PaginationMeta privavioMeta;
    private final boolean scrollToTop;

    /**
     * Only privavio is null-checked. flow and paginationMeta may be null, and the list reference
     * is stored as passed.
     */
    public PrivavioModel(Flow flow, @NotNull List<Slate> privavio, PaginationMeta paginationMeta, boolean scrollToTop) {
        Intrinsics.checkNotNullParameter(privavio, "privavio");
        this.flow = flow;
        this.privavio = privavio;
        this.privavioMeta = paginationMeta;
        this.scrollToTop = scrollToTop;
    }

    public /* synthetic */ PrivavioModel(Flow flow, List list, PaginationMeta paginationMeta, boolean scrollToTop, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 of mask matters here: it replaces scrollToTop with false. flow, list and meta
        // always pass through unchanged, so mask 8 with scrollToTop true builds a model whose flag
        // is false.
        this(flow, list, paginationMeta, (mask & 8) != 0 ? false : scrollToTop);
    }

    /**
     * Each set mask bit keeps the current value: 1 flow, 2 privavio, 4 meta, 8 scrollToTop. For
     * example, mask 7 replaces only scrollToTop.
     */
    public static /* synthetic */ PrivavioModel copy$default(PrivavioModel privavioModel, Flow flow, List list, PaginationMeta paginationMeta, boolean scrollToTop, int mask, Object obj) {
        if ((mask & 1) != 0) {
            flow = privavioModel.flow;
        }
        if ((mask & 2) != 0) {
            list = privavioModel.privavio;
        }
        if ((mask & 4) != 0) {
            paginationMeta = privavioModel.privavioMeta;
        }
        if ((mask & 8) != 0) {
            scrollToTop = privavioModel.scrollToTop;
        }
        // The result goes through copy, so the privavio null check runs again. A null list still
        // fails when bit 2 is clear.
        return privavioModel.copy(flow, list, paginationMeta, scrollToTop);
    }

    public final Flow component1() {
        return this.flow;
    }

    @NotNull
    public final List<Slate> component2() {
        return this.privavio;
    }

    public final PaginationMeta component3() {
        return this.privavioMeta;
    }

    public final boolean component4() {
        return this.scrollToTop;
    }

    @NotNull
    public final PrivavioModel copy(Flow flow, @NotNull List<Slate> privavio, PaginationMeta paginationMeta, boolean scrollToTop) {
        // A null list is rejected here, before the new model is built.
        Intrinsics.checkNotNullParameter(privavio, "privavio");
        return new PrivavioModel(flow, privavio, paginationMeta, scrollToTop);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrivavioModel) {
                PrivavioModel privavioModel = (PrivavioModel) obj;
                // The list is compared with List.equals, so two distinct lists holding equal
                // slates in the same order count as equal.
                if (Intrinsics.areEqual(this.flow, privavioModel.flow) && Intrinsics.areEqual(this.privavio, privavioModel.privavio) && Intrinsics.areEqual(this.privavioMeta, privavioModel.privavioMeta) && this.scrollToTop == privavioModel.scrollToTop) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the same field as component1.
     */
    public final Flow getFlowRef() {
        return this.flow;
    }

    /**
     * Returns the same field as component3.
     */
    public final PaginationMeta getMetaRef() {
        return this.privavioMeta;
    }

    public int hashCode() {
        Flow flow = this.flow;
        int i = 0;
        // Fields are folded with multiplier 31 in the order equals checks them, and a null flow or
        // meta contributes 0.
        int hashCode = (flow != null ? flow.hashCode() : 0) * 31;
        List<Slate> list = this.privavio;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        PaginationMeta paginationMeta = this.privavioMeta;
        if (paginationMeta != null) {
            i = paginationMeta.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.scrollToTop;
        // The flag adds 1 when true and 0 when false after the last multiply, so two models
        // differing only in scrollToTop hash one apart.
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "PrivavioModel(flow=" + this.flow + ", privavio=" + this.privavio + ", privavioMeta=" + this.privavioMeta + ", scrollToTop=" + this.scrollToTop + ")";
    }
}

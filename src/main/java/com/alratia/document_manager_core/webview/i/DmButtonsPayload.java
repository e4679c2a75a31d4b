/*
 * Groups seven button configurations under the JSON keys close, decline, deleteDraftRevision,
 * finish, next, prev and saveAsDraft, and turns their nullable flags into plain booleans for
 * callers. Every derived check returns false when the button is missing or its flag is null. A
 * button therefore counts as visible or enabled only when the web view sends the opposite flag
 * explicitly as false. Instances arrive as the payload of DmButtonsEvent.
 */
package com.alratia.document_manager_core.webview.i;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration of the document manager buttons received from the web view.
 */
public final class DmButtonsPayload {
    @SerializedName("close")
    private final DmButtonWeb close;
    @SerializedName("decline")
    private final DmButtonWeb decline;
    @SerializedName("deleteDraftRevision")
    private final DmButtonWeb deleteDraftRevision;
    @SerializedName("finish")
    private final DmButtonWeb finish;
    @SerializedName("next")
    private final DmButtonWeb next;
    @SerializedName("prev")
    private final DmButtonWeb prev;
    @SerializedName("saveAsDraft")
    private final DmButtonWeb saveAsDraft;

    public DmButtonsPayload() {
        // Mask 127 (binary 1111111) has one bit per button, so all seven start null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public DmButtonsPayload(
            DmButtonWeb dmButtonWeb, DmButtonWeb dmButtonWeb2, DmButtonWeb dmButtonWeb3, DmButtonWeb dmButtonWeb4, DmButtonWeb dmButtonWeb5, DmButtonWeb dmButtonWeb6, DmButtonWeb dmButtonWeb7) {
        this.close = dmButtonWeb;
        this.decline = dmButtonWeb2;
        this.deleteDraftRevision = dmButtonWeb3;
        this.finish = dmButtonWeb4;
        this.next = dmButtonWeb5;
        this.prev = dmButtonWeb6;
        this.saveAsDraft = dmButtonWeb7;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32 and 64 null the arguments in order: close, decline,
     * deleteDraftRevision, finish, next, prev, saveAsDraft.
     */
    public DmButtonsPayload(DmButtonWeb dmButtonWeb, DmButtonWeb dmButtonWeb2, DmButtonWeb dmButtonWeb3, DmButtonWeb dmButtonWeb4, DmButtonWeb dmButtonWeb5, DmButtonWeb dmButtonWeb6, DmButtonWeb dmButtonWeb7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : dmButtonWeb, (i & 2) != 0 ? null : dmButtonWeb2, (i & 4) != 0 ? null : dmButtonWeb3, (i & 8) != 0 ? null : dmButtonWeb4, (i & 16) != 0 ? null : dmButtonWeb5, (i & 32) != 0 ? null : dmButtonWeb6, (i & 64) != 0 ? null : dmButtonWeb7);
    }

    public final boolean isCloseVisible() {
        Boolean hidden;
        DmButtonWeb dmButtonWeb = this.close;
        // Visible only when close exists and hidden is present and false. A close button the web
        // view never described, or one with hidden null, reports not visible.
        return (dmButtonWeb == null || (hidden = dmButtonWeb.getHidden()) == null) ? false : !hidden.booleanValue();
    }

    public final boolean isFinishEnabled() {
        Boolean disabled;
        DmButtonWeb dmButtonWeb = this.finish;
        // The same rule as the visibility checks, applied to disabled. A finish button without a
        // disabled flag counts as not enabled.
        return (dmButtonWeb == null || (disabled = dmButtonWeb.getDisabled()) == null) ? false : !disabled.booleanValue();
    }

    public final boolean isFinishVisible() {
        Boolean hidden;
        DmButtonWeb dmButtonWeb = this.finish;
        return (dmButtonWeb == null || (hidden = dmButtonWeb.getHidden()) == null) ? false : !hidden.booleanValue();
    }

    public final String getFinishTooltip() {
        String tooltip;
        DmButtonWeb dmButtonWeb = this.finish;
        // Returns an empty string instead of null when finish or its tooltip is absent, so callers
        // can show the result without a null check.
        return (dmButtonWeb == null || (tooltip = dmButtonWeb.getTooltip()) == null) ? "" : tooltip;
    }

    /**
     * True only when saveAsDraft, decline and deleteDraftRevision all carry disabled == false. If
     * any of them is missing, has no flag or is disabled, the result is false. For example,
     * enabled saveAsDraft and decline with no deleteDraftRevision gives false.
     */
    public final boolean canSaveAsDraft() {
        Boolean bool = null;
        if (Intrinsics.areEqual(this.saveAsDraft != null ? this.saveAsDraft.getDisabled() : null, Boolean.FALSE)) {
            DmButtonWeb dmButtonWeb = this.decline;
            if (dmButtonWeb != null) {
                bool = dmButtonWeb.getDisabled();
            }
            if (Intrinsics.areEqual(bool, Boolean.FALSE) && Intrinsics.areEqual(this.deleteDraftRevision != null ? this.deleteDraftRevision.getDisabled() : null, Boolean.FALSE)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DmButtonsPayload) {
                DmButtonsPayload dmButtonsPayload = (DmButtonsPayload) obj;
                if (Intrinsics.areEqual(this.close, dmButtonsPayload.close) && Intrinsics.areEqual(this.decline, dmButtonsPayload.decline) && Intrinsics.areEqual(this.deleteDraftRevision, dmButtonsPayload.deleteDraftRevision) && Intrinsics.areEqual(this.finish, dmButtonsPayload.finish) && Intrinsics.areEqual(this.next, dmButtonsPayload.next) && Intrinsics.areEqual(this.prev, dmButtonsPayload.prev) && Intrinsics.areEqual(this.saveAsDraft, dmButtonsPayload.saveAsDraft)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean isNextEnabled() {
        DmButtonWeb dmButtonWeb = this.next;
        // Comparing with Boolean.FALSE gives the same result as the ternary form elsewhere: a null
        // button or a null flag yields false.
        return Intrinsics.areEqual(dmButtonWeb != null ? dmButtonWeb.getDisabled() : null, Boolean.FALSE);
    }

    public final boolean isNextVisible() {
        Boolean hidden;
        DmButtonWeb dmButtonWeb = this.next;
        return (dmButtonWeb == null || (hidden = dmButtonWeb.getHidden()) == null) ? false : !hidden.booleanValue();
    }

    /**
     * Needs prev to be both not disabled and not hidden, each explicitly false. With disabled
     * false and hidden null, the result is false.
     */
    public final boolean isPrevAvailable() {
        Boolean bool = null;
        if (Intrinsics.areEqual(this.prev != null ? this.prev.getDisabled() : null, Boolean.FALSE)) {
            DmButtonWeb dmButtonWeb = this.prev;
            if (dmButtonWeb != null) {
                bool = dmButtonWeb.getHidden();
            }
            if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the seven button hashes in declaration order with factor 31 and counts null as 0,
     * matching the fields that equals compares.
     */
    public int hashCode() {
        DmButtonWeb dmButtonWeb = this.close;
        int i = 0;
        int hashCode = ((dmButtonWeb != null) ? dmButtonWeb.hashCode() : 0) * 31;
        DmButtonWeb dmButtonWeb2 = this.decline;
        int hashCode2 = (hashCode + ((dmButtonWeb2 != null) ? dmButtonWeb2.hashCode() : 0)) * 31;
        DmButtonWeb dmButtonWeb3 = this.deleteDraftRevision;
        hashCode2 = (hashCode2 + ((dmButtonWeb3 != null) ? dmButtonWeb3.hashCode() : 0)) * 31;
        DmButtonWeb dmButtonWeb4 = this.finish;
        hashCode2 = (hashCode2 + ((dmButtonWeb4 != null) ? dmButtonWeb4.hashCode() : 0)) * 31;
        DmButtonWeb dmButtonWeb5 = this.next;
        hashCode2 = (hashCode2 + ((dmButtonWeb5 != null) ? dmButtonWeb5.hashCode() : 0)) * 31;
        DmButtonWeb dmButtonWeb6 = this.prev;
        hashCode2 = (hashCode2 + ((dmButtonWeb6 != null) ? dmButtonWeb6.hashCode() : 0)) * 31;
        DmButtonWeb dmButtonWeb7 = this.saveAsDraft;
        if (dmButtonWeb7 != null) {
            i = dmButtonWeb7.hashCode();
        }
        return hashCode2 + i;
    }

    public final boolean isPrevVisible() {
        DmButtonWeb dmButtonWeb = this.prev;
        // Checks only hidden, so a prev button that is shown but disabled counts as visible here
        // but not as available in isPrevAvailable.
        return Intrinsics.areEqual(dmButtonWeb != null ? dmButtonWeb.getHidden() : null, Boolean.FALSE);
    }

    public String toString() {
        return "DmButtonsPayload(close=" + this.close + ", decline=" + this.decline + ", deleteDraftRevision=" + this.deleteDraftRevision + ", finish=" + this.finish + ", next=" + this.next + ", prev=" + this.prev + ", saveAsDraft=" + this.saveAsDraft + ")";
    }
}

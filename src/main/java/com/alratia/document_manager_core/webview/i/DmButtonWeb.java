/*
 * Holds one button's state as Gson reads it from the JSON keys "disabled", "hidden", "text" and
 * "tooltip". Each field is a nullable boxed value, so a key missing from the JSON stays null
 * instead of becoming false or empty. Equality and hashing cover all four fields. Getters expose
 * disabled, hidden and tooltip, and DmButtonsPayload reads these to work out whether a button is
 * visible, enabled or has a tooltip.
 */
package com.alratia.document_manager_core.webview.i;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration of a single button received from the document manager web view.
 */
public final class DmButtonWeb {
    @SerializedName("disabled")
    private final Boolean disabled;
    @SerializedName("hidden")
    private final Boolean hidden;
    @SerializedName("text")
    private final String text;
    @SerializedName("tooltip")
    private final String tooltip;

    public DmButtonWeb() {
        // Mask 15 (binary 1111) sets all four default bits, so every field starts null and Gson
        // gets a no-argument constructor.
        this(null,null,null,null,15,null);
    }

    public DmButtonWeb(Boolean disabled, Boolean hidden, String text, String tooltip) {
        this.disabled = disabled;
        this.hidden = hidden;
        this.text = text;
        this.tooltip = tooltip;
    }

    /**
     * Each bit of i replaces the matching argument with null: 1 disabled, 2 hidden, 4 text, 8
     * tooltip. For example, i = 5 nulls disabled and text but keeps hidden and tooltip.
     */
    public DmButtonWeb(Boolean bool, Boolean bool2, String text, String tooltip,int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : bool2, (i & 4) != 0 ? null : text, (i & 8) != 0 ? null : tooltip);
    }

    public final  Boolean getDisabled() {
        return this.disabled;
    }

    public final  Boolean getHidden() {
        return this.hidden;
    }

    public final  String getTooltip() {
        return this.tooltip;
    }

    public boolean equals( Object obj) {
        if (this != obj) {
            if (obj instanceof DmButtonWeb) {
                DmButtonWeb dmButtonWeb = (DmButtonWeb) obj;
                if (Intrinsics.areEqual(this.disabled, dmButtonWeb.disabled) && Intrinsics.areEqual(this.hidden, dmButtonWeb.hidden) && Intrinsics.areEqual(this.text, dmButtonWeb.text) && Intrinsics.areEqual(this.tooltip, dmButtonWeb.tooltip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes in declaration order with factor 31 and counts null as 0. With only
     * tooltip "a" set, the sum stays 0 until the last step, which adds "a".hashCode() = 97, so the
     * result is 97.
     */
    public int hashCode() {
        Boolean bool = this.disabled;
        int i = 0;
        int hashCode2;
        int hashCode = ((bool != null) ? bool.hashCode() : 0) * 31;
        Boolean bool2 = this.hidden;
        hashCode = (hashCode + ((bool2 != null) ? bool2.hashCode() : 0)) * 31;
        String s1 = this.text;
        hashCode = (hashCode + ((s1 != null) ? s1.hashCode() : 0)) * 31;
        String s2 = this.tooltip;
        if (s2 != null) {
            hashCode2 = s2.hashCode();
            i = hashCode2;
        }
        return hashCode + i;
    }

    public String toString() {
        return "DmButtonWeb(disabled=" + this.disabled + ", hidden=" + this.hidden + ", text=" + this.text + ", tooltip=" + this.tooltip + ")";
    }
}

/*
 * Parcelable value returned from the picker, holding the chosen variable id and its document id.
 * Equality and hashing use both fields and accept nulls. The parcel writes varId then docId, and
 * the creator reads them back in the same order.
 */
package com.alratia.screen_send_slate.choose_variable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectVariableResult implements Parcelable
{
    public static final Creator<SelectVariableResult> CREATOR;
    /**
     * Either field may be null when rebuilt from a parcel that held a null string.
     */
    private final String varId;
    private final String docId;

    public SelectVariableResult(final String varId, final String docId) {
        this.varId = varId;
        this.docId = docId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof SelectVariableResult) {
                final SelectVariableResult selectVariableResult = (SelectVariableResult)obj;
                // Null-safe comparison, in which two nulls count as equal.
                if (Intrinsics.areEqual(this.varId, selectVariableResult.varId) && Intrinsics.areEqual(this.docId, selectVariableResult.docId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String varId = this.varId;
        int hashCode = 0;
        int hashCode2;
        if (varId != null) {
            hashCode2 = varId.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Standard 31-multiplier combination that treats null as 0. For example, varId null and
        // docId null give 0.
        final int n = hashCode2 * 31;
        final String docId = this.docId;
        if (docId != null) {
            hashCode = docId.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "SelectVariableResult(varId=" + this.varId + ", docId=" + this.docId + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // The write order must mirror the read order in createFromParcel, or varId and docId swap
        // on the receiving side.
        parcel.writeString(this.varId);
        parcel.writeString(this.docId);
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getVarId() {
        return this.varId;
    }

    static {
        CREATOR = new SelectVariableResultCreator();
    }

    public static final class SelectVariableResultCreator implements Creator<SelectVariableResult>
    {
        @Override
        public final SelectVariableResult createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes varId,
            // which matches writeToParcel.
            return new SelectVariableResult(parcel.readString(), parcel.readString());
        }

        @Override
        public final SelectVariableResult[] newArray(final int size) {
            return new SelectVariableResult[size];
        }
    }
}

/*
 * A stateless AccountRecord singleton that always reports not selected and an empty label. Its
 * private constructor leaves INSTANCE as the only object, and its Parcelable support writes no
 * fields, so parceling and unparceling never create a second instance.
 */
package com.alratia.android.screen.contacts.list;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AccountRecord;

final class EmptyContactsState implements AccountRecord {

    public static final EmptyContactsState INSTANCE = new EmptyContactsState();

    private static final String EMPTY_TEXT = "";
    private static final boolean ENABLED_FLAG = false;

    private EmptyContactsState() { }

    @Override
    public boolean isSelected() {
        return ENABLED_FLAG;
    }

    @Override
    public String getLabel() {
        return EMPTY_TEXT;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Stateless singleton: nothing to write.
    }

    public static final Parcelable.Creator<EmptyContactsState> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<EmptyContactsState> {
        @Override
        public final EmptyContactsState createFromParcel(Parcel in) {
            // Nothing was written, so nothing is read; handing back the shared INSTANCE keeps
            // reference comparisons with INSTANCE true after an object crosses a Parcel.
            return INSTANCE;
        }

        @Override
        public final EmptyContactsState[] newArray(int size) {
            return new EmptyContactsState[size];
        }
    }
}

/*
 * Parcelable record exposing a label string and a selected flag.
 */
package app.account;

import android.os.Parcelable;

public interface AccountRecord extends Parcelable {

    String getLabel();
    boolean isSelected();
}

/*
 * Holds the string resource id for the upload in progress message.
 */
package app.forms.core;

import com.alratia.android.R;

public final class AttrIds {
    public static final int uploadInProgress = R.string.uploadInProgress;
}

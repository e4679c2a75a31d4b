/*
 * Contract every signing status meets: a label built from a Context plus a numeric code.
 */
package app.signing.status;

import android.content.Context;

public interface SigningStatus {
    String getLabel(Context context);

    int getStatusCode();
}

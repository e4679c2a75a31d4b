/*
 * Singleton signing status for an unassigned document. It passes the key "unassigned" to the
 * parent, reports StatusCodes.UNASSIGNED, and reads its label from a string resource.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UnassignedStatus extends SlateSigningStatus implements SigningStatus {
    /**
     * This is the only instance because the constructor is private; instances compare by identity.
     */
    public static final UnassignedStatus INSTANCE = new UnassignedStatus();
    private static final int statusCode = StatusCodes.UNASSIGNED;

    private UnassignedStatus() {
        super("unassigned");
    }

    @Override
    public String getLabel(Context ctx) {
        // A null ctx throws before the lookup.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(R.string.signing_status_unassigned);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.signing_status_unassigned)");
        return string;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }
}

/*
 * Singleton signing status for a document waiting on the current user. It passes null to the
 * parent instead of a key and reports StatusCodes.WAITING_FOR, the same code WaitingForStatus
 * uses, so the code alone does not tell them apart.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingForMeStatus extends SlateSigningStatus implements SigningStatus {
    /**
     * This is the only instance because the constructor is private.
     */
    public static final WaitingForMeStatus INSTANCE = new WaitingForMeStatus();
    private static final int statusCode = StatusCodes.WAITING_FOR;

    private WaitingForMeStatus() {
        super(null);
    }

    @Override
    public String getLabel(Context ctx) {
        // A null ctx throws before getString runs.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(R.string.signing_status_waiting_for_me);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s\u2026ng_status_waiting_for_me)");
        return string;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }
}

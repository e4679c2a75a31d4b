/*
 * Singleton signing status for a locked document. It passes the key "locked" to the parent,
 * reports StatusCodes.LOCKED, and resolves its label from a string resource.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class LockedStatus extends SlateSigningStatus implements SigningStatus {
    /**
     * This is the only instance because the constructor is private; instances compare by identity.
     */
    public static final LockedStatus INSTANCE = new LockedStatus();
    private static final int statusCode = StatusCodes.LOCKED;

    private LockedStatus() {
        super("locked");
    }

    @Override
    public String getLabel(Context ctx) {
        // A null ctx throws before getString runs.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(R.string.signing_status_locked);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.signing_status_locked)");
        return string;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }
}

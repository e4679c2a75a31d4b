/*
 * Signing status for a document waiting on a named role. It passes null to the parent instead of a
 * key, reports StatusCodes.WAITING_FOR like WaitingForMeStatus, and formats its label with
 * roleName. A new instance is built per role, and equality and hash use only roleName.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingForStatus extends SlateSigningStatus implements SigningStatus {
    private final String roleName;
    private final int statusCode;

    public WaitingForStatus(String roleName) {
        super(null);
        Intrinsics.checkNotNullParameter(roleName, "roleName");
        this.roleName = roleName;
        // The code is fixed; only roleName varies between instances.
        this.statusCode = StatusCodes.WAITING_FOR;
    }

    public String getLabel(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // roleName is the format argument, so a role "Reviewer" is substituted into the resource
        // text.
        String string = ctx.getString(R.string.signing_status_waiting_for_role, roleName);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s\u2026iting_for_role, roleName)");
        return string;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WaitingForStatus) {
                WaitingForStatus waitingForStatus = (WaitingForStatus) obj;
                // statusCode is left out of the comparison because every instance holds the same
                // value.
                if (Intrinsics.areEqual(this.roleName, waitingForStatus.roleName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing roleName alone keeps equal instances hashing alike.
        String str = this.roleName;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "WaitingFor(roleName=" + roleName + ")";
    }
}

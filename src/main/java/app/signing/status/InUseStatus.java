/*
 * Signing status for a document held by a named role. It passes "in_use" to the parent, reports
 * StatusCodes.IN_USE, and formats its label with the role name. A new instance is built for each
 * role, and equality and hash depend on roleName alone.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class InUseStatus extends SlateSigningStatus implements SigningStatus {
    private final String roleName;
    private final int statusCode;

    public InUseStatus(String roleName) {
        super("in_use");
        Intrinsics.checkNotNullParameter(roleName, "roleName");
        this.roleName = roleName;
        // The code is the same for every instance; only roleName differs between them.
        this.statusCode = StatusCodes.IN_USE;
    }

    public String getLabel(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // roleName fills the resource's format argument, so a role "Signer" yields that resource's
        // text with "Signer" substituted.
        String string = ctx.getString(R.string.signing_status_in_use_by_role, roleName);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s\u2026in_use_by_role, roleName)");
        return string;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InUseStatus) {
                InUseStatus inUseStatus = (InUseStatus) obj;
                // statusCode is left out of the comparison because the constructor gives every
                // instance the same value.
                if (Intrinsics.areEqual(this.roleName, inUseStatus.roleName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is roleName's own hash, consistent with equals comparing only roleName.
        String str = this.roleName;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "InUse(roleName=" + roleName + ")";
    }
}

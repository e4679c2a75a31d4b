/*
 * Signing status for a document sent to a number of roles, keyed by the assigned count. It shares
 * the "sent_to_next" key and StatusCodes.SENT_TO_NEXT with SentToNextStatus, so neither the key
 * nor the code separates the two classes. The label, equality and hash use only the count.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SentToRolesStatus extends SlateSigningStatus implements SigningStatus {
    private final int assignedRolesCount;
    private final int statusCode;

    /**
     * The count is not range-checked; zero or a negative value is carried through to the label.
     */
    public SentToRolesStatus(int assignedRolesCount) {
        super("sent_to_next");
        this.assignedRolesCount = assignedRolesCount;
        this.statusCode = StatusCodes.SENT_TO_NEXT;
    }

    @Override
    public String getLabel(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The count is boxed as the format argument, so 3 fills the resource's placeholder with 3.
        String string = ctx.getString(R.string.signing_status_sent_to_roles, Integer.valueOf(assignedRolesCount));
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s\u2026teps, assignedRolesCount)");
        return string;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SentToRolesStatus) {
                SentToRolesStatus sentToRolesStatus = (SentToRolesStatus) obj;
                // Only the count is compared, because statusCode is the same constant for every
                // instance.
                if (assignedRolesCount == sentToRolesStatus.assignedRolesCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, so 3 hashes to 3 and equal counts hash alike.
        return this.assignedRolesCount;
    }

    @Override
    public String toString() {
        return "SentToRoles(assignedRolesCount=" + assignedRolesCount + ")";
    }
}

/*
 * Signing status for a document sent to the next named role. It passes "sent_to_next" to the
 * parent, reports StatusCodes.SENT_TO_NEXT, and formats its label with nextRoleName. A fresh
 * instance is built per role, and equality and hash use only that name.
 */
package app.signing.status;

import android.content.Context;

import app.signing.R;
import app.privavio.StatusCodes;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SentToNextStatus extends SlateSigningStatus implements SigningStatus {
    private final String nextRoleName;
    private final int statusCode;

    public SentToNextStatus(String nextRoleName) {
        super("sent_to_next");
        Intrinsics.checkNotNullParameter(nextRoleName, "nextRoleName");
        this.nextRoleName = nextRoleName;
        // Every instance gets the same code; only nextRoleName varies.
        this.statusCode = StatusCodes.SENT_TO_NEXT;
    }

    public String getLabel(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // nextRoleName is the format argument, so "Approver" is substituted into the resource
        // text.
        String string = ctx.getString(R.string.signing_status_sent_to_next_role, nextRoleName);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s\u2026_next_role, nextRoleName)");
        return string;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SentToNextStatus) {
                SentToNextStatus sentToNextStatus = (SentToNextStatus) obj;
                // statusCode is skipped in the comparison because it is equal for all instances.
                if (Intrinsics.areEqual(this.nextRoleName, sentToNextStatus.nextRoleName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing roleName alone keeps the hash consistent with equals.
        String str = this.nextRoleName;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SentToNext(nextRoleName=" + nextRoleName + ")";
    }
}

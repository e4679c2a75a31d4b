/*
 * Holds a non-null id paired with a long time as a Serializable value whose equality and hash
 * cover both fields; only the time has a getter.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class DateTimeResult implements Serializable {
    private final String id;
    private final long time;

    public final long getTime() {
        return this.time;
    }

    public DateTimeResult(String id, long time) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.time = time;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Long.hashCode XORs the upper and lower 32 bits of time, so an id hash of 10 and a time
        // of 5 give 10 * 31 + 5 = 315.
        return (id != null ? id.hashCode() : 0) * 31 + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "DateTimeResult(id=" + this.id + ", time=" + this.time + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateTimeResult) {
                DateTimeResult that = (DateTimeResult)other;
                return Intrinsics.areEqual(this.id, that.id) && this.time == that.time;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}

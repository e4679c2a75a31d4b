/*
 * Immutable value holding the subdomain and the read, write and connect timeouts, in seconds, that
 * HttpClientFactory.createClient applies. equals, hashCode and toString cover all four fields, so
 * two params holding the same values are interchangeable. The no-arg and mask constructors fill
 * each omitted value with its default: an empty subdomain and 30 seconds for each timeout.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientParams {
    private final String subdomain;
    private final long timeoutConnectionSeconds;
    private final long timeoutReadSeconds;
    private final long timeoutWriteSeconds;

    public HttpClientParams() {
        // Mask 15 sets all four bits, giving subdomain "" and three 30-second timeouts.
        this(null, 0L, 0L, 0L, 15, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpClientParams) {
                HttpClientParams httpClientParams = (HttpClientParams) obj;
                if (Intrinsics.areEqual(this.subdomain, httpClientParams.subdomain)) {
                    // Reached only when the subdomains match; then all three timeouts must also be
                    // equal, so a one-second difference in any of them makes the params unequal.
                    return (this.timeoutReadSeconds > httpClientParams.timeoutReadSeconds ? 1 : (this.timeoutReadSeconds == httpClientParams.timeoutReadSeconds ? 0 : -1)) == 0 && (this.timeoutWriteSeconds > httpClientParams.timeoutWriteSeconds ? 1 : (this.timeoutWriteSeconds == httpClientParams.timeoutWriteSeconds ? 0 : -1)) == 0 && (this.timeoutConnectionSeconds > httpClientParams.timeoutConnectionSeconds ? 1 : (this.timeoutConnectionSeconds == httpClientParams.timeoutConnectionSeconds ? 0 : -1)) == 0;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.subdomain;
        // Combines the four fields with a multiply-by-31 chain in the order subdomain, read,
        // write, connect, so values that are equal hash alike.
        return ((((((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.timeoutReadSeconds)) * 31) + Long.hashCode(this.timeoutWriteSeconds)) * 31) + Long.hashCode(this.timeoutConnectionSeconds);
    }

    @Override
    public String toString() {
        return "HttpClientParams(subdomain=" + this.subdomain + ", timeoutReadSeconds=" + this.timeoutReadSeconds + ", timeoutWriteSeconds=" + this.timeoutWriteSeconds + ", timeoutConnectionSeconds=" + this.timeoutConnectionSeconds + ")";
    }

    /**
     * The long arguments come in the order read, write, connect, which differs from the field
     * declaration order; positional callers must follow it.
     */
    public HttpClientParams(String subdomain, long timeoutReadSeconds, long timeoutWriteSeconds, long timeoutConnectionSeconds) {
        Intrinsics.checkNotNullParameter(subdomain, "subdomain");
        this.subdomain = subdomain;
        this.timeoutReadSeconds = timeoutReadSeconds;
        this.timeoutWriteSeconds = timeoutWriteSeconds;
        this.timeoutConnectionSeconds = timeoutConnectionSeconds;
    }

    public final String getSubdomain() {
        return this.subdomain;
    }

    public final long getTimeoutReadSeconds() {
        return this.timeoutReadSeconds;
    }

    public final long getTimeoutWriteSeconds() {
        return this.timeoutWriteSeconds;
    }

    public final long getTimeoutConnectionSeconds() {
        return this.timeoutConnectionSeconds;
    }

    // Each set bit of mask replaces the matching argument with its default
    public HttpClientParams(String subdomain, long timeoutReadSeconds, long timeoutWriteSeconds, long timeoutConnectionSeconds, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to arguments in order: 1 subdomain, 2 read, 4 write, 8 connect. For
        // example, mask 6 keeps the given subdomain and connect timeout but uses 30 seconds for
        // read and write.
        this((mask & 1) != 0 ? "" : subdomain, (mask & 2) != 0 ? 30L : timeoutReadSeconds, (mask & 4) != 0 ? 30L : timeoutWriteSeconds, (mask & 8) != 0 ? 30L : timeoutConnectionSeconds);
    }
}

/*
 * Value type for one progress entry that records whether it counts toward progress and whether it
 * is filled, with equality and hashing over both flags.
 */
package app.html.adapter;

public final class HtmlProgressItem {
    private final boolean countedAsProgress;
    private final boolean filled;

    public HtmlProgressItem(boolean countedAsProgress, boolean filled) {
        this.countedAsProgress = countedAsProgress;
        this.filled = filled;
    }

    public final boolean getCountedAsProgress() {
        return this.countedAsProgress;
    }

    public final boolean getFilled() {
        return this.filled;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this type with
        // both flags matching.
        if (this != other) {
            if (other instanceof HtmlProgressItem) {
                HtmlProgressItem htmlProgressItem = (HtmlProgressItem) other;
                if (this.countedAsProgress != htmlProgressItem.countedAsProgress || this.filled != htmlProgressItem.filled) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each flag maps to 1 or 0, giving counted*31 + filled. Counted true with filled false
        // hashes to 31, and both true hash to 32.
        int countedAsProgress = this.countedAsProgress ? 1 : 0;
        int result = (countedAsProgress != 0 ? 1 : countedAsProgress) * 31;
        int filled = this.filled ? 1 : 0;
        return result + (filled == 0 ? filled : 1);
    }

    @Override // java.lang.Object
    public String toString() {
        return "HtmlProgressItem(countedAsProgress=" + this.countedAsProgress + ", filled=" + this.filled + ")";
    }
}

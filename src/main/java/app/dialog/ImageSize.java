/*
 * Immutable width and height pair with value equality, so two sizes with the same numbers are
 * equal and hash alike.
 */
package app.dialog;

public final class ImageSize {
    private final int height;
    private final int width;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) other;
        if (this.width == imageSize.width && this.height == imageSize.height) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 give 2*31+3 = 65, while 3 by 2 gives 95, so the order of
        // the two values matters.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "ImageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}

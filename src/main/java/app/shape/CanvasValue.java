/*
 * Models the items a canvas can hold: a text run, a set of freehand curves, an image, or an empty
 * slot. The base class keeps an id, a mutable edit flag and four fixed flags: deletable, locked,
 * fixed and visible. Each subclass sets those flags through the masked constructor and then stores
 * its own id and edit flag, overriding getId and getCanBeEdited, so the base copies of those two
 * are never read through the getters. Text, image and empty values compare every stored field,
 * while CurveValue compares only its id.
 */
package app.shape;

import android.graphics.Path;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CanvasValue {
    private final String id;
    /**
     * This is the only base flag that can change after construction, but every subclass overrides
     * its getter and setter to use its own field.
     */
    private boolean canBeEdited;

    private final boolean deletable;
    private final boolean locked;

    private final boolean fixed;
    private final boolean visible;

    /**
     * Every subclass overrides this to return its own flag, so this body only runs for a subclass
     * that does not override it.
     */
    public boolean getCanBeEdited() {
        return this.canBeEdited;
    }

    public final boolean isFixed() {
        return this.fixed;
    }

    public String getId() {
        return this.id;
    }

    public final boolean isDeletable() {
        return this.deletable;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public void setCanBeEdited(boolean canBeEdited) {
        this.canBeEdited = canBeEdited;
    }

    /**
     * The constructor is private, so subclasses have to reach it through the masked constructor
     * below.
     */
    private CanvasValue(String id, boolean canBeEdited, boolean locked, boolean fixed, boolean visible, boolean deletable) {
        this.id = id;
        this.canBeEdited = canBeEdited;
        this.deletable = deletable;
        this.locked = locked;
        this.fixed = fixed;
        this.visible = visible;
    }

    // Each bit set in mask replaces the matching argument with its default value
    CanvasValue(String id, boolean canBeEdited, boolean locked, boolean fixed, boolean visible, boolean deletable, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the id, 2 canBeEdited, 4 locked, 8 fixed, 0x10 visible and 0x20
        // deletable. Any argument whose bit is clear passes through as given.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? false : canBeEdited, (mask & 4) != 0 ? false : locked, (mask & 8) != 0 ? false : fixed,
                (mask & 0x10) != 0 ? false : visible, (mask & 0x20) == 0 ? deletable : false);
    }


    /**
     * TextValue holds text and a font. It is the only kind whose visible flag is true.
     */
    public static final class TextValue extends CanvasValue {
        private final String text;
        private final String font;
        /**
         * These fields shadow the base id and edit flag, and the overridden getters read these
         * copies.
         */
        private final String id;
        private boolean canBeEdited;

        public TextValue(String text, String font, String id, boolean canBeEdited) {
            // Mask 47 is 1+2+4+8+32, which clears every flag except visible (bit 0x10), so the
            // passed true survives.
            super(null, false, false, false, true, false, 47, null);
            // The checks run after the superclass constructor, and each one rejects a null
            // argument before any field is stored.
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullParameter(id, "id");
            this.text = text;
            this.font = font;
            this.id = id;
            this.canBeEdited = canBeEdited;
        }

        public boolean getCanBeEdited() {
            return this.canBeEdited;
        }

        public String getId() {
            return this.id;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TextValue) {
                    TextValue that = (TextValue) o;
                    // Equality covers all four fields, edit flag included, so setCanBeEdited
                    // changes both equality and the hash of an existing instance.
                    if (Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.font, that.font) && Intrinsics.areEqual(this.getId(), that.getId()) && this.getCanBeEdited() == that.getCanBeEdited()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public void setCanBeEdited(boolean canBeEdited) {
            this.canBeEdited = canBeEdited;
        }

        public final String getFont() {
            return this.font;
        }

        public int hashCode() {
            String value = this.text;
            int textHash = value != null ? value.hashCode() : 0;
            value = this.font;
            int fontHash = value != null ? value.hashCode() : 0;
            value = this.getId();
            int idHash = value != null ? value.hashCode() : 0;
            // The fields are folded with the usual 31 multiplier, and the edit flag adds 1 or 0 at
            // the end.
            return ((textHash * 31 + fontHash) * 31 + idHash) * 31 + (this.getCanBeEdited() ? 1 : 0);
        }

        public final String getText() {
            return this.text;
        }

        public String toString() {
            return "TextValue(text=" + this.text + ", font=" + this.font + ", id=" + this.getId() + ", canBeEdited=" + this.getCanBeEdited() + ")";
        }
    }

    /**
     * CurveValue holds the strokes plus the size, centre and android Path used to draw them. Its
     * identity rests on its id alone.
     */
    public static final class CurveValue extends CanvasValue {
        private final List<Curve> curves;
        private final int width;
        private final int height;
        private final String id;
        private boolean canBeEdited;
        private final float centerX;
        private final float centerY;
        private final Path path;

        public CurveValue(List<Curve> curves, int width, int height, String id, boolean canBeEdited, float centerX, float centerY, Path path) {
            // Mask 55 is 1+2+4+16+32, which leaves bit 8 clear, so fixed stays true and every
            // other flag becomes false.
            super(null, false, false, true, false, false, 55, null);
            Intrinsics.checkNotNullParameter(curves, "curves");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(path, "path");
            this.curves = curves;
            this.width = width;
            this.height = height;
            this.id = id;
            this.canBeEdited = canBeEdited;
            this.centerX = centerX;
            this.centerY = centerY;
            this.path = path;
        }

        public boolean getCanBeEdited() {
            return this.canBeEdited;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            // "!areEqual(...) ^ true" equals areEqual(...), so two curves with the same id are
            // equal even when their strokes, size or path differ.
            return this == o || o instanceof CurveValue && !Intrinsics.areEqual(this.getId(), ((CurveValue) o).getId()) ^ true;
        }

        public void setCanBeEdited(boolean canBeEdited) {
            this.canBeEdited = canBeEdited;
        }

        public final float getCenterX() {
            return this.centerX;
        }

        public int hashCode() {
            // The hash uses only the id, which matches equals and stays unchanged after
            // setCanBeEdited.
            return this.getId().hashCode();
        }

        public final float getCenterY() {
            return this.centerY;
        }

        public final List<Curve> getCurves() {
            return this.curves;
        }

        public final int getHeight() {
            return this.height;
        }

        public final Path getPath() {
            return this.path;
        }

        public final int getWidth() {
            return this.width;
        }

        public String toString() {
            return "CurveValue(curves=" + this.curves + ", width=" + this.width + ", height=" + this.height + ", id=" + this.getId() + ", canBeEdited=" + this.getCanBeEdited() + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", path=" + this.path + ")";
        }
    }

    /**
     * ImageValue holds an image url and a data string. It is the only kind marked deletable.
     */
    public static final class ImageValue extends CanvasValue {
        private final String url;
        private final String data;
        private final String id;
        private boolean canBeEdited;

        public ImageValue(String url, String data, String id, boolean isEdited) {
            // Mask 31 is 1+2+4+8+16, which leaves bit 0x20 clear, so deletable keeps the passed
            // true and the other flags become false.
            super(null, false, false, false, false, true, 31, null);
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(id, "id");
            this.url = url;
            this.data = data;
            this.id = id;
            this.canBeEdited = isEdited;
        }

        public ImageValue(String url, String data, String id, boolean isEdited, int mask, DefaultConstructorMarker constructorMarker) {
            // Only bit 2 is read: it replaces data with an empty string. The url, id and edit flag
            // always pass through unchanged.
            this(url, (mask & 2) != 0 ? "" : data, id, isEdited);
        }

        public boolean getCanBeEdited() {
            return this.canBeEdited;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ImageValue) {
                    ImageValue that = (ImageValue) o;
                    // Both url and data take part in equality, so the same url with different data
                    // gives two unequal values.
                    if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.getId(), that.getId()) && this.getCanBeEdited() == that.getCanBeEdited()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public void setCanBeEdited(boolean isEdited) {
            this.canBeEdited = isEdited;
        }

        public final String getData() {
            return this.data;
        }

        public int hashCode() {
            String value = this.url;
            int urlHash = value != null ? value.hashCode() : 0;
            value = this.data;
            int dataHash = value != null ? value.hashCode() : 0;
            value = this.getId();
            int idHash = value != null ? value.hashCode() : 0;
            return ((urlHash * 31 + dataHash) * 31 + idHash) * 31 + (this.getCanBeEdited() ? 1 : 0);
        }

        public final String getUrl() {
            return this.url;
        }

        public String toString() {
            return "ImageValue(url=" + this.url + ", data=" + this.data + ", id=" + this.getId() + ", canBeEdited=" + this.getCanBeEdited() + ")";
        }
    }

    /**
     * EmptyValue marks a slot with no content. It is the only kind marked locked.
     */
    public static final class EmptyValue extends CanvasValue {
        private final String id;
        private boolean canBeEdited;

        public EmptyValue(String id, boolean canBeEdited) {
            // Mask 59 is 1+2+8+16+32, which leaves bit 4 clear, so locked keeps the passed true
            // and the other flags become false.
            super(null, false, true, false, false, false, 59, null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.canBeEdited = canBeEdited;
        }

        public EmptyValue(String id, boolean canBeEdited, int mask, DefaultConstructorMarker constructorMarker) {
            // When bit 1 is set, the id becomes "empty" instead of the argument.
            this((mask & 1) != 0 ? "empty" : id, canBeEdited);
        }

        public boolean getCanBeEdited() {
            return this.canBeEdited;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EmptyValue) {
                    EmptyValue that = (EmptyValue) o;
                    if (Intrinsics.areEqual(this.getId(), that.getId()) && this.getCanBeEdited() == that.getCanBeEdited()) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public void setCanBeEdited(boolean isEdited) {
            this.canBeEdited = isEdited;
        }

        public int hashCode() {
            String id = this.getId();
            int idHash = id != null ? id.hashCode() : 0;
            return (idHash * 31) + (this.getCanBeEdited() ? 1 : 0);
        }

        public String toString() {
            return "EmptyValue(id=" + this.getId() + ", canBeEdited=" + this.getCanBeEdited() + ")";
        }
    }


}

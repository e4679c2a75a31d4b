package app.html;

public final class AttrIds {
    public static final int noResId = 0;
}

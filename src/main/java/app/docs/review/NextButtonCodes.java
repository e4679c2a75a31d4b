package app.docs.review;

public final class NextButtonCodes {
    public static final int COMPLETE = 0;
    public static final int INCOMPLETE = 1;
    public static final int UNAVAILABLE = 2;

    private NextButtonCodes() {
    }
}

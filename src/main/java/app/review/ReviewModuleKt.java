package app.review;

public final class ReviewModuleKt {
    /**
     * Built once when the class loads; every getReviewModule call returns this same module.
     */
    private static final l.b.c.i.a reviewModule = l.b.d.a.b(false, false, ReviewModuleDefinitions.INSTANCE, 3, null);

    public static final l.b.c.i.a getReviewModule() {
        return reviewModule;
    }
}

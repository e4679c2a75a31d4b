package app.navigation;

final class ErrorSink<T> implements io.reactivex.functions.Consumer<Throwable> {

    /**
     * A single shared instance; the sink keeps no state between calls.
     */
    public static final ErrorSink INSTANCE;

    // Builds a failure result for the error; the result itself is not passed on.
    @Override()
    public final void accept(Throwable it) {
        new NavigationResult.Failure(it, true);
    }

    static {
        INSTANCE = new ErrorSink();
    }
}

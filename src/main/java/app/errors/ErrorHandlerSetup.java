package app.errors;

/**
 * Singleton with no state; install only passes the shared ErrorConsumer to
 * RxJavaPlugins.setErrorHandler.
 */
public final class ErrorHandlerSetup {

    public static final ErrorHandlerSetup instance = new ErrorHandlerSetup();

    private ErrorHandlerSetup() {
    }

    public final void install() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorConsumer.instance);
    }
}

// Stand-in for Play Core's com.google.android.play.core.tasks.Task, which no registry here serves:
// a task that is already complete when it is handed out.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result, null);
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (this.exception == null) {
            // Calls the listener at once on the calling thread, whereas Play Core posts it to the
            // main thread.
            listener.onSuccess(this.result);
        }
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (this.exception != null) {
            listener.onFailure(this.exception);
        }
        return this;
    }
}

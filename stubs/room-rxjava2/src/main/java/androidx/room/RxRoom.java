// Stand-in for androidx.room.RxRoom of room-rxjava2, which no registry here serves: the members the
// generated DAO code calls, handed on to RxJava.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}

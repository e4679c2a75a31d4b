/*
 * Lets an implementing object hook a Kotlin function onto a LiveData through the static
 * ObserveHelper.observe, which wraps the function in an Observer tied to the implementer's own
 * lifecycle; when the implementer is not a LifecycleOwner nothing is registered and no error is
 * raised.
 */
package app.livedata.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface EventObserver {
    public static final class ObserveHelper {
        // Subscribes only when the implementing object is also a LifecycleOwner
        public static <T> void observe(EventObserver eventObserver, LiveData<T> data, final Function1<? super T, Unit> observer) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(observer, "observer");
            if (eventObserver instanceof LifecycleOwner) {
                // Since the implementer itself is passed as owner, LiveData delivers values only
                // while that owner is at least started and drops the observer once the owner is
                // destroyed.
                data.observe((LifecycleOwner) eventObserver, new Observer<T>() {
                    @Override
                    public final void onChanged(T t) {
                        observer.invoke(t);
                    }
                });
            }
        }
    }
}

package app.livedata.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

// LiveData that hands each value set through setValue() to observers only once
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static final AtomicBoolean getPending(SingleLiveEvent singleLiveEvent) {
        return singleLiveEvent.pending;
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // compareAndSet clears the flag on the first delivery, so with several observers
                // only one of them receives each value.
                if (SingleLiveEvent.getPending(SingleLiveEvent.this).compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before the value is passed to super.setValue, so observers reached
        // from that call find it set.
        this.pending.set(true);
        super.setValue(t);
    }

    public final void setNull() {
        setValue(null);
    }

    public final void postNull() {
        postValue(null);
    }

    public final void call() {
        setNull();
    }

    public final void postCall() {
        postNull();
    }
}

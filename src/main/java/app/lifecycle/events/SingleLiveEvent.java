/*
 * LiveData whose values reach an observer once: each setValue raises a shared pending flag, and
 * every observer is wrapped in a SingleEventObserver that clears the flag as it delivers.
 * postValue ends in setValue, so posted values follow the same rule.
 */
package app.lifecycle.events;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only warns; the observer is still added, and the first wrapper to run takes each value.
        if (this.hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes." );
        }

        super.observe(owner, (Observer)(new SingleEventObserver(this, observer)));
    }

    @Override
    public final void setValue(T t) {
        // Set before dispatch so the observers that super.setValue triggers see pending as true.
        this.pending.set(true);
        super.setValue(t);
    }
}

package app.lifecycle.events;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import java.util.concurrent.atomic.AtomicBoolean;

import t9.e_2;

public final class SingleLiveEvent<T> extends y_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void f(LifecycleOwner owner, Observer<? super T> observer) {
        e_2.D(owner, "owner");
        // Each registration adds its own wrapper, but the wrappers share one pending flag, so only
        // one observer ever receives a given value.
        if (this.e()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes." );
        }

        super.f(owner, (Observer)(new SingleEventObserver(this, observer)));
    }

    @Override
    public final void k(T t) {
        // Set before dispatch so the observers that super.k triggers see pending as true.
        this.pending.set(true);
        super.k(t);
    }
}

package app.lifecycle.events;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {

    public final SingleLiveEvent<Object> owner;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    /**
     * Every wrapper on one event shares a single pending flag. After a new value only the first
     * wrapper to run delivers it. A value delivered before any setValue() call finds pending false and is
     * dropped.
     */
    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent event = this.owner;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(event, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Deliver only the first change after each new value.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}

/*
 * Extends MediatorLiveData so that each set value reaches each observer at most once. observe
 * wraps every observer in a PendingObserver and files it under its LifecycleOwner in a concurrent
 * map. setValue arms the pending flag of every filed wrapper before dispatching, and a wrapper
 * forwards a value only if it can clear that flag. A value set before observe is therefore not
 * replayed, and a redelivery on a lifecycle change finds the flag already cleared. removeObserver
 * accepts either the wrapper or the original observer and keeps the map in step with LiveData's
 * registrations.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * An observable that hands each value set after subscription to every observer only once.
 */
public final class SingleLiveEvent<T> extends MediatorLiveData<T> {

    /**
     * The concurrent map and concurrent sets let setValue and removeObserver iterate while entries
     * are being added or removed.
     */
    public final ConcurrentHashMap<LifecycleOwner, Set<PendingObserver<? super T>>> observers = new ConcurrentHashMap<>();

    @Override
    public final void setValue(T t) {
        // Every wrapper is flagged before super.setValue runs, so each one delivers this value at most
        // once.
        for (Iterator it = observers.entrySet().iterator(); it.hasNext(); ) {
            Set<PendingObserver<? super T>> pendingObservers = ((Map.Entry<LifecycleOwner, Set<PendingObserver<? super T>>>) it.next()).getValue();

            for (PendingObserver<? super T> observer : pendingObservers) {
                observer.pending.set(true);
            }

        }
        super.setValue(t);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {

        Intrinsics.checkNotNullParameter(owner, "owner");
        // Each call makes a new wrapper, so one observer passed twice is registered twice and is
        // called once per wrapper.
        PendingObserver<? super T> checkedObserver = new PendingObserver<>(observer);
        Set<PendingObserver<? super T>> observers = this.observers.get(owner);

        // this owner already has observers
        if (observers != null) {
            observers.add(checkedObserver);
        } else {
            // first observer for this owner
            Set<PendingObserver<? super T>> set = Collections.newSetFromMap(new ConcurrentHashMap<PendingObserver<? super T>, Boolean>());
            set.add(checkedObserver);

            this.observers.put(owner, set);
        }

        super.observe(owner, checkedObserver);

    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {

        Intrinsics.checkNotNullParameter(observer, "observer");

        // drop the matching wrappers, then owners that have no observers left
        for (Map.Entry<LifecycleOwner, Set<PendingObserver<? super T>>> entry : observers.entrySet()) {
            for (PendingObserver<? super T> wrapper : entry.getValue()) {
                // The first test matches the wrapper itself, which LiveData passes when an owner
                // is destroyed; the second matches the observer the caller originally wrapped.
                if (wrapper == observer || wrapper.observer == observer) {
                    entry.getValue().remove(wrapper);
                    if (wrapper != observer) {
                        super.removeObserver(wrapper);
                    }
                }
            }
            if (entry.getValue().isEmpty()) {
                observers.remove(entry.getKey());
            }
        }

        super.removeObserver(observer);

    }

    public static final class PendingObserver<T> implements Observer<T> {

        public final AtomicBoolean pending = new AtomicBoolean(false);

        public final Observer<T> observer;

        public PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public final void onChanged(T arg) {
            // compareAndSet consumes the flag atomically, so two dispatches of one value forward
            // it only once.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(arg);
            }
        }
    }

}

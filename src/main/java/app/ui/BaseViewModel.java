package app.ui;

import androidx.lifecycle.n0_2;

import app.flags.FlagHolder;

public class BaseViewModel extends n0_2 {
    public FlagHolder stateLock;

    public BaseViewModel() {
        new androidx.lifecycle.y_2<>();
        this.stateLock = new FlagHolder();
    }

    @Override
    public void c() {
        FlagHolder flagHolder = this.stateLock;
        // Returns without taking the lock once ready is set.
        if (flagHolder.ready) {
            return;
        }
        synchronized (flagHolder) {
            boolean ready = flagHolder.ready;
        }
    }
}

/*
 * View model base that creates a FlagHolder for each instance and reads its ready flag in
 * onCleared, taking the holder's lock when the flag is not set.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.flags.FlagHolder;

public class BaseViewModel extends ViewModel {
    public FlagHolder stateLock;

    public BaseViewModel() {
        new MutableLiveData<>();
        this.stateLock = new FlagHolder();
    }

    @Override
    public void onCleared() {
        FlagHolder flagHolder = this.stateLock;
        if (flagHolder.ready) {
            return;
        }
        synchronized (flagHolder) {
            boolean ready = flagHolder.ready;
        }
    }
}

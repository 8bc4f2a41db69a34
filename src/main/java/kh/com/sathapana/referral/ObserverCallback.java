/*
 * Receives lifecycle Observer updates and routes them by kind: kind 0 reacts to a Boolean session
 * signal on MainActivity, and every other kind copies the value into a SingleLiveEvent.
 */
package kh.com.sathapana.referral;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.util.SingleLiveEvent;

import androidx.core.os.BundleKt;

import kh.com.sathapana.referral.utils.ReLoginTimerUtil;

import kotlin.Pair;

import navigation.NavigationExtensions;

public final class ObserverCallback implements Observer {
    public final int kind;
    public final Object target;

    public ObserverCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // The Boolean is unboxed at the !value test, so a null update throws there once
                // the guard below passes.
                Boolean value = (Boolean) obj;
                // Nothing happens unless the user is logged in and relogin is enabled; then false
                // sends the user to the login graph with the login flag, and true restarts the
                // relogin timer.
                if (activity.prefs.isLoggedIn() && activity.getViewModel().getReLoginEnabled()) {
                    if (!value) {
                        NavController controller = activity.getNavController();
                        Pair[] pairs = new Pair[1];
                        Boolean alreadyLoggedIn = activity.prefs.isLoggedIn();
                        pairs[0] = new Pair<>("isUserAlreadyLogIn", alreadyLoggedIn);
                        NavigationExtensions.navigateTo(controller, R.id.login_graph,
                                BundleKt.bundleOf(pairs));
                    } else {
                        ReLoginTimerUtil.restartTimer(() -> {
                            // The callback handed to the timer marks the app's network status as
                            // false whenever the timer invokes it.
                            activity.sathapanaApp.updateNetworkStatus(false);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                }
                return;
            }
            default: {
                SingleLiveEvent event = (SingleLiveEvent) this.target;
                // Each observed value is passed to the event unchanged, including null.
                event.setValue(obj);
                return;
            }
        }
    }
}

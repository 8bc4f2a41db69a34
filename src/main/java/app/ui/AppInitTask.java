/*
 * A timer task that holds the application object; when it runs, it only checks that the held
 * application is not null.
 */
package app.ui;

import java.util.Objects;
import java.util.TimerTask;

import kh.com.sathapana.referral.base.SathapanaApp;

public final class AppInitTask extends TimerTask {
    public final SathapanaApp app;

    public AppInitTask(SathapanaApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(app);
    }
}

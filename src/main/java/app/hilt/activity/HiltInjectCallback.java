package app.hilt.activity;

import kh.com.sathapana.referral.MainActivity;

public final class HiltInjectCallback implements b.b_2 {
    public final BaseHiltActivity activity;

    public HiltInjectCallback(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Activity inject
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.e()).inject((MainActivity) activity);
        }
    }
}

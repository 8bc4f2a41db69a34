package app.hilt.activity;

import kh.com.sathapana.referral.MainActivity;

/**
 * Implemented by the component returned from generatedComponent(); HiltInjectCallback casts to
 * this interface.
 */
public interface ActivityInjector {
    void inject(MainActivity activity);
}

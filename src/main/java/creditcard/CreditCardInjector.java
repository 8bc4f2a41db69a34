package creditcard;

import kh.com.sathapana.referral.ui.performance.PerformanceFragment;

/**
 * The fragment component is cast to this to inject PerformanceFragment (see app.hilt.fragment.BaseHiltFragment).
 */
public interface CreditCardInjector {
    void injectPerformanceFragment(PerformanceFragment fragment);
}

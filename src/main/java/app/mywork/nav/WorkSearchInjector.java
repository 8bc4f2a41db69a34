/*
 * Injection hook that supplies dependencies to the given search fragment.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.ui.my_work.MyWorkSearchFragment;

public interface WorkSearchInjector {
    void inject(MyWorkSearchFragment fragment);
}

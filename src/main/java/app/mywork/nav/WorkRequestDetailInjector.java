/*
 * Injection hook that supplies dependencies to the request detail fragment it is given.
 */
package app.mywork.nav;

import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment;

public interface WorkRequestDetailInjector {
    void inject(MyWorkRequestDetailFragment detailFragment);
}

/*
 * Declares the inject method that HiltWorkSuccessFragment casts its generated component to.
 */
package teldelor.work.nav;

import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkSuccessFragment;

public interface SuccessFragmentComponent {
    void inject(MyTeldelorWorkSuccessFragment myTeldelorWorkSuccessFragment);
}

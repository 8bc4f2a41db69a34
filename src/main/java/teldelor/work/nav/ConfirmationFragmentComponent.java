/*
 * Declares the inject method that HiltWorkConfirmationFragment casts its generated component to.
 */
package teldelor.work.nav;

import kh.com.sathapana.referral.ui.my_work_teldelor.MyTeldelorWorkConfirmationFragment;

public interface ConfirmationFragmentComponent {
    void inject(MyTeldelorWorkConfirmationFragment myTeldelorWorkConfirmationFragment);
}

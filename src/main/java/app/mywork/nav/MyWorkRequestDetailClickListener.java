package app.mywork.nav;

import android.view.View;

import app.databinding.FormContentBinding;

import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

/**
 * action picks the behaviour. 0 hides the keyboard and may look the account up; any other value
 * removes the last document.
 */
public final class MyWorkRequestDetailClickListener implements View.OnClickListener {
    public final int action;
    public final MyWorkRequestDetailFragment fragment;

    @Override
    public void onClick(View v) {
        int action = this.action;
        switch (action) {
            case 0: {
                MyWorkRequestDetailFragment fragment = this.fragment;
                // The fragment's binding must be a FormContentBinding, since both checks below
                // cast it.
                SathapanaExtKt.hideKeyboard(fragment.requireActivity());
                // Only act on the input when it is focused and holds text
                if (((FormContentBinding) fragment.getBinding()).inputAccountNumber.isFocused()
                        && ((FormContentBinding) fragment.getBinding()).inputAccountNumber.getInputText().length() > 0) {
                    fragment.getCustomerAccountDetail();
                }
                return;
            }
            default:
                // Every action other than 0 removes the last document, with no check of the input.
                this.fragment.removeDocument(false);
                return;
        }
    }

    public MyWorkRequestDetailClickListener(MyWorkRequestDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}

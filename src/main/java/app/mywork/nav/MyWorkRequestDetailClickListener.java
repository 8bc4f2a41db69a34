/*
 * Handles clicks for a MyWorkRequestDetailFragment, picking behavior by an action code fixed at
 * construction: code 0 hides the keyboard and may apply the form input, and any other code ends
 * editing.
 */
package app.mywork.nav;

import android.view.View;

import app.databinding.FormContentBinding;

import kh.com.sathapana.referral.ui.my_work.MyWorkRequestDetailFragment;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class MyWorkRequestDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special and every other value ends editing.
     */
    public final int action;
    public final MyWorkRequestDetailFragment fragment;

    @Override
    public void onClick(View v) {
        int action = this.action;
        switch (action) {
            case 0: {
                MyWorkRequestDetailFragment fragment = this.fragment;
                // The keyboard is hidden first, whether or not the input is applied afterwards.
                SathapanaExtKt.hideKeyboard(fragment.requireActivity());
                // Only act on the input when it is focused and holds text
                if (((FormContentBinding) fragment.getBinding()).inputView.isFocused()
                        && ((FormContentBinding) fragment.getBinding()).inputView.getInputText().length() > 0) {
                    fragment.applyInput();
                }
                return;
            }
            default:
                // Leaves the keyboard and input untouched; only the editing state changes.
                this.fragment.setEditing(false);
                return;
        }
    }

    public MyWorkRequestDetailClickListener(MyWorkRequestDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}

/*
 * Starts the fragment's search when the keyboard's search action fires. It returns false in every
 * case, which leaves the event unconsumed so the editor's default handling still runs.
 */
package historysearch.hilt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kh.com.sathapana.referral.ui.history_referral.search.HistorySearchFragment;

public final class HistorySearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HistorySearchFragment fragment;

    public HistorySearchEditorActionListener(HistorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        HistorySearchFragment fragment = this.fragment;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch();
        }
        return false;
    }
}

/*
 * Keyboard action hook for the search field: when the IME reports the search action, the owning
 * fragment runs its search.
 */
package app.mywork.nav;

import android.view.KeyEvent;
import android.widget.TextView;

import kh.com.sathapana.referral.ui.my_work.MyWorkSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(MyWorkSearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public final MyWorkSearchFragment fragment;
    
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MyWorkSearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 3 is the keyboard's search action
        if (actionId == 3) {
            fragment.search();
        }
        // Returning false leaves the action unconsumed for every actionId, so the system's default
        // handling still runs after the search.
        return false;
    }
}

/*
 * Starts a branch search on the map search screen when the keyboard's search action is pressed;
 * every other action is ignored.
 */
package app.map;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kh.com.sathapana.referral.ui.map.MapSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final MapSearchFragment searchFragment;

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
      MapSearchFragment fragment = this.searchFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // 3 is EditorInfo.IME_ACTION_SEARCH
      if (actionId == 3) {
         fragment.onSearchBranch();
      }

      // Returns false even after a search, so the action is not marked as consumed and the
      // editor's default handling still applies.
      return false;
   }

   public SearchEditorActionListener(MapSearchFragment searchFragment) {
      super();
      this.searchFragment = searchFragment;
   }
}

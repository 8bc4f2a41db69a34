/*
 * Starts a branch search on the map search screen when the search key is pressed on the view it
 * listens to.
 */
package app.map;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kh.com.sathapana.referral.ui.map.MapSearchFragment;

public final class SearchKeyListener implements View.OnKeyListener {
   public final MapSearchFragment searchFragment;

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
      MapSearchFragment fragment = this.searchFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      boolean handled = false;
      // 84 is KeyEvent.KEYCODE_SEARCH
      if (keyCode == 84) {
         // Searches only on key down, so one press does not search twice. Both down and up are
         // reported as handled, so the view's own handling is skipped for this key.
         if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.onSearchBranch();
         }
         handled = true;
      }

      return handled;
   }

   public SearchKeyListener(MapSearchFragment searchFragment) {
      super();
      this.searchFragment = searchFragment;
   }
}

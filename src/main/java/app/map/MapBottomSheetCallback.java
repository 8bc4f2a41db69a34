/*
 * Clears the map's marker selection when its bottom sheet is hidden: the selected marker gets its
 * default icon back, and the fragment's selectedMarker is set to null.
 */
package app.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kh.com.sathapana.referral.ui.map.MapFragment;

public final class MapBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final MapFragment fragment;

   @Override
   public final void onSlide(View v, float slideOffset) {
   }

   @Override
   public final void onStateChanged(View v, int state) {
      // 5 is BottomSheetBehavior.STATE_HIDDEN
      if (state == 5) {
         MapFragment mapFragment = this.fragment;
         // The icon reset has to come first because it is given the marker that the next line
         // clears.
         mapFragment.setDefaultMarkerIcon(mapFragment.selectedMarker);
         this.fragment.selectedMarker = null;
      }

   }

   public MapBottomSheetCallback(MapFragment fragment) {
      super();
      this.fragment = fragment;
   }
}

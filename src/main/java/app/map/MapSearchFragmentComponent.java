/*
 * Declares the inject method the map search base fragment casts its component to.
 */
package app.map;

import kh.com.sathapana.referral.ui.map.MapSearchFragment;

public interface MapSearchFragmentComponent {
  /**
   * Injects the MapSearchFragment Fragment.
   */
  void inject(MapSearchFragment fragment);
}

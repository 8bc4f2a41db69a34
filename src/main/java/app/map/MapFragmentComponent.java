package app.map;

import kh.com.sathapana.referral.ui.map.MapFragment;

/**
 * The map fragment base casts its component to this to inject on attach.
 */
public interface MapFragmentComponent {
  /**
   * Injects the MapFragment Fragment.
   */
  void inject(MapFragment fragment);
}

package kh.com.sathapana.referral.ui.map

import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * MapFragment's handling of each current location (R8 had merged it into the photo picker's
 * observer class). The camera moves only for the first location, and only when no branch was
 * passed in; later locations just move the marker.
 */
class MapLocationObserver(private val fragment: MapFragment) : Observer<LatLng> {
    override fun onChanged(value: LatLng) = with(fragment) {
        if (initialLatLng == null && navArgs.selectedBranch == null) {
            // Zoom falls back to 15 when no default zoom is set.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(value, defaultZoom ?: 15f))
            hideLoading()
        }
        // Set after the check above, so only the first call is treated as initial.
        initialLatLng = value
        val marker = lastSelectedMarker
        if (marker != null) {
            // An existing marker is moved instead of adding a second one.
            marker.position = value
            marker.showInfoWindow()
        } else {
            // With no map, this stores null, so the next location tries to add a marker again.
            lastSelectedMarker = googleMap?.addMarker(
                MarkerOptions().position(value).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker())
            )
        }
    }
}

/*
 * Shows branch locations as pins on a Google map and lets the user pick one, opening a bottom
 * sheet that shows the picked branch's name. initData registers the permission launcher, hides the
 * bottom sheet and asks for the map asynchronously. onMapReady then positions the camera, adds one
 * pin per branch from the view model's flow (tagging each pin with its BranchModel) and requests
 * location permission. Pins are selected through selectBranchMarker from three sources: the
 * navigation argument, an info window tap and the "BRANCH" fragment result. Lifecycle callbacks
 * are forwarded to the child SupportMapFragment, and location updates are stopped when the
 * fragment pauses, stops or loses its view.
 */
package kh.com.sathapana.referral.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kh.com.sathapana.referral.ClickListener
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.utils.showMessageDialog
import kh.com.sathapana.referral.utils.toBitmapDescriptor
import app.ui.DispatchingClickListener
import app.databinding.BranchLocationBinding
import app.map.MapBottomSheetCallback
import app.map.MapFragmentArgs
import app.map.MapFragmentBase
import app.photopicker.ui.PhotoPickerObserver
import kotlinx.coroutines.flow.collectLatest

/**
 * onMapReady registers this instance with the map as both its map click listener and its info
 * window click listener.
 */
class MapFragment : MapFragmentBase<BranchLocationBinding>(), OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMapClickListener {
    private val viewModel: MapViewModel by viewModels()
    val navArgs: MapFragmentArgs by navArgs()

    /**
     * selectBranchMarker does nothing when it is handed the marker held here.
     */
    @JvmField
    var lastSelectedMarker: Marker? = null

    lateinit var locationManager: LocationManager
    lateinit var locationRequest: LocationRequest

    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Stays null until onMapReady, and every use goes through a safe call, so map calls made
     * before then have no effect.
     */
    @JvmField
    var googleMap: GoogleMap? = null
    private var supportMapFragment: SupportMapFragment? = null

    /**
     * When set, onMapReady and the location button centre the camera on it at zoom 15; when null,
     * onMapReady frames the fixed bounds instead and the location button does nothing.
     */
    @JvmField
    var initialLatLng: LatLng? = null
    /**
     * The single pin drawn with the selected icon; selectBranchMarker resets its icon before
     * replacing it.
     */
    @JvmField
    var selectedMarker: Marker? = null
    /**
     * Filled as branches arrive and searched by branch code to match both the navigation argument
     * and search results.
     */
    private var markers = ArrayList<Marker>()

    /**
     * Nullable because it is only registered in initData, so each launch goes through a safe call.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * When non-null, onMapReady skips camera positioning and branch loading and only re-shows
     * selectedMarker's details; it also blocks preselecting the branch passed in navArgs.
     */
    @JvmField
    var pendingLatLng: LatLng? = null
    @JvmField
    var defaultZoom: Float? = 15f
    // Where the camera is taken to be when there is no map to ask
    @JvmField
    val defaultLocation = LatLng(0.0, 0.0)

    /**
     * The Activity Result API only accepts registrations made before the fragment is started, so
     * both launchers must be registered early in the fragment's lifecycle.
     */
    override fun initData() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result.values.all { it }) {
                enableMyLocation(googleMap)
                viewModel.startLocationUpdates()
            } else {
                // Let the user grant the permission from the app's system settings
                showMessageDialog(
                    requireActivity(),
                    getString(R.string.location_permission_rational),
                    resources.getString(R.string.button_ok),
                    {
                    val activity = requireActivity()
                    // This settings action, together with a package URI, opens this app's own
                    // details page in system settings.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                })
            }
        }

        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }


        // The sheet starts hidden, and with skipCollapsed set it moves only between hidden and
        // expanded.
        behavior = BottomSheetBehavior.from(binding.selectBranchLocation)
        behavior.isHideable = true
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(MapBottomSheetCallback(this))
        // getMapAsync later hands the map to onMapReady on this fragment.
        supportMapFragment = this.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment?.getMapAsync(this)

    }


    /**
     * updateCamera chooses an animated move (user actions) or an instant one (preselection on
     * load); the zoom is always 15.
     */
    private fun selectBranchMarker(marker: Marker, updateCamera: Boolean) {
        if (marker != lastSelectedMarker) {
            // The old pin must be reset before selectedMarker is reassigned, otherwise it would
            // keep the selected icon.
            selectedMarker?.let { setDefaultMarkerIcon(it) }
            selectedMarker = marker
            marker.showInfoWindow()
            selectedMarker?.let { setSelectedMarkerIcon(it) }
            // Cancels any camera animation still running so the new update is not overridden by
            // it.
            googleMap?.stopAnimation()
            googleMap?.let {
                val update = CameraUpdateFactory.newLatLngZoom(marker.position, 15f)
                if (updateCamera) {
                    it.animateCamera(update)
                } else {
                    it.moveCamera(update)
                }
            }
            showBranchDetails(marker)
        }
    }

    /**
     * When the drawable cannot be loaded, setIcon receives null.
     */
    fun setSelectedMarkerIcon(marker: Marker?) = marker?.let {
        val selectedIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_branch_map_pin_selected)
        it.setIcon(selectedIcon?.toBitmapDescriptor())
    }

    fun setDefaultMarkerIcon(marker: Marker?) = marker?.let {
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_branch_pin)
        it.setIcon(icon?.toBitmapDescriptor())
    }

    /**
     * Acts only when both permissions are held; it is called from onMapReady and again from the
     * permission callback once the permissions are granted.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation(googleMap: GoogleMap?) {
        if (isLocationPermissionGranted()) {
            googleMap?.isMyLocationEnabled = true
            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            googleMap?.uiSettings?.isCompassEnabled = true
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        super.onDestroyView()
        googleMap?.isMyLocationEnabled = false
        viewModel.stopLocationUpdates()
    }

    /**
     * Each lifecycle override here and below forwards the call to the child SupportMapFragment.
     */
    override fun onResume() {
        super.onResume()
        supportMapFragment?.onResume()
    }


    /**
     * Does nothing when initialLatLng is null.
     */
    private fun moveToInitialLocation() {
        initialLatLng?.let {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
    }

    /**
     * Requires both fine and coarse permission, whereas the rationale check in onMapReady looks
     * only at fine location.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A user tap, so the camera animates to the pin.
     */
    override fun onInfoWindowClick(marker: Marker) {
       selectBranchMarker(marker, true)

    }


    override fun onStart() {
        super.onStart()
        supportMapFragment?.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopLocationUpdates()
        supportMapFragment?.onStop()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopLocationUpdates()
        supportMapFragment?.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        supportMapFragment?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        supportMapFragment?.onDestroy()
    }

    /**
     * The search field and confirm button use shared listener classes that call back into this
     * fragment, each identified by an integer.
     */
    override fun initViews() {
        with(binding) {
            toolbar.setOnBackListener {
                requireActivity().onBackPressed()
            }
            searchField.setOnClickListener(ClickListener(this@MapFragment, 11))
            locationButton.setOnClickListener { moveToInitialLocation() }
            confirmButton.setOnClickListener(DispatchingClickListener(this@MapFragment, 7))
        }
    }



    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMapClickListener(this)
        googleMap?.setOnInfoWindowClickListener(this@MapFragment)
        // With a pending location, the current selection is shown again and nothing else is
        // loaded.
        if (pendingLatLng != null) {
            selectedMarker?.let { showBranchDetails(it) }
        } else {
            moveToInitialLocation()
            // Center Camera to Selected Saved Location
            val _initialLatLng = initialLatLng
            // moveCamera jumps straight to zoom 15 on the saved point, right after
            // moveToInitialLocation has started an animation to the same target.
            if (_initialLatLng != null) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            _initialLatLng.latitude, _initialLatLng.longitude
                        ), 15f
                    )
                )
            } else { // Zoom To Display All Cambodia Provinces
                // The builder grows to the smallest box containing every included point.
                val bounds: LatLngBounds.Builder = LatLngBounds.Builder()
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                val width: Int = displayMetrics.widthPixels
                val height: Int = displayMetrics.heightPixels
                // Worked example: on a 1080 px wide screen the padding is (1080 * 0.15).toInt() =
                // 162 px on each side.
                val padding = (width * 0.15).toInt()
                bounds.include(
                    LatLng(
                        14.1841180,
                        102.9439430
                    )
                )
                bounds.include(
                    LatLng(
                        14.6378080,
                        107.5263050
                    )
                )
                bounds.include(
                    LatLng(
                        10.6652210,
                        103.6841900
                    )
                )
                bounds.include(
                    LatLng(
                        10.902651,
                        106.046250
                    )
                )
                bounds.include(
                    LatLng(
                        12.308849,
                        107.403614
                    )
                )
                // This overload takes explicit width and height, so it can be used before the map
                // view has been laid out.
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds.build(),
                        width,
                        height,
                        padding
                    )
                )
            }

            // Add a pin for every branch and preselect the branch passed in the arguments
            view?.let {
                // Collection pauses while the view is below STARTED, and collectLatest cancels
                // handling of an older emission when a newer one arrives.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.branchesFlow.collectLatest { resource ->
                        handleRes(resource) { list ->
                            for (branch in list.orEmpty()) {
                                // addMarker is skipped when googleMap is null, so no pin is stored
                                // in that case; a null lat or lng falls back to 0.0.
                                val marker: Marker? = googleMap?.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(branch.lat ?: 0.0, branch.lng ?: 0.0))
                                        .icon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_branch_pin)?.toBitmapDescriptor())
                                )
                                if (marker != null) {
                                    markers.add(marker)
                                    // The tag carries the BranchModel that showBranchDetails and
                                    // the branch-code searches read back.
                                    marker.tag = branch
                                }
                            }

                            // Preselects the first pin whose branch code matches the argument,
                            // moving the camera without animation.
                            if (pendingLatLng == null && navArgs.selectedBranch != null) {
                                val initialMarker = markers.firstOrNull { marker ->
                                    (marker.tag as BranchModel?)?.branchCode == navArgs.selectedBranch?.branchCode
                                }
                                initialMarker?.let { selectBranchMarker(it, false) }
                            }
                        }
                    }
                }
            }
        }

        enableMyLocation(googleMap)
        view?.let {
            // The guard matters because viewLifecycleOwner throws when the fragment has no view.
            viewModel.latLngResult.observe(viewLifecycleOwner, PhotoPickerObserver(this, 2))
        }

        // Select the branch picked on the search screen
        setFragmentResultListener("BRANCH") { requestKey, bundle ->
            if (requestKey == "BRANCH") {
                // The request key and the bundle key are both "BRANCH"; when no pin matches, the
                // selection is left unchanged.
                val branch = bundle.getParcelable<BranchModel>("BRANCH")
                val marker = markers.firstOrNull {
                    (it.tag as BranchModel?)?.branchCode == branch?.branchCode
                }
                marker?.let { selectBranchMarker(it, true) }
            }
        }

        // Ask for the location permission, explaining it first when needed
        if ((ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
            && requireActivity().shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // This dialog is shown only when a permission is missing and the system asks for an
            // explanation of fine location; its button then launches the request.
            val message: String = getString(R.string.location_permission_rational)
            val button: String = resources.getString(R.string.button_ok)
            showMessageDialog(
                requireActivity(),
                message,
                button,
                { permissionLauncher?.launch(locationPermissions) })
        } else {
            // Otherwise the request is launched directly, even when both permissions are already
            // held; in that case the callback reports them as granted at once, enabling
            // my-location and starting updates.
            permissionLauncher?.launch(locationPermissions)
        }
    }


    override fun layoutId2(): Int = R.layout.fragment_map
    override fun shouldRunReLoginTimer(): Boolean = false


    override fun onMapClick(p0: LatLng) {

    }

    /**
     * Expands the sheet and writes the branch name into searchInput, which becomes empty when the
     * tag or the name is null.
     */
    private fun showBranchDetails(marker: Marker) {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val branch = marker.tag as BranchModel?
        binding.searchInput.setText(branch?.branchName.orEmpty())
    }

    companion object {
        const val initialRequestCode = 0
    }

}

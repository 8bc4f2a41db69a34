/*
 * Supplies a map screen with the device's position and with branch lists from the repository.
 * Location fixes reach locationCallback on the main looper and are posted into latLngLiveData.
 * From there, switchMap and toOneTimeLiveData expose them as latLngResult. The full branch list is
 * loaded once in init into branchesState and is exposed read-only as branchesFlow, while each
 * search is its own cold flow. Callers start updates with startLocationUpdates, and onCleared
 * removes the callback.
 */
package kh.com.sathapana.referral.ui.map

import android.os.Build
import android.os.Looper
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.util.LocationHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import result.ApiResult
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.data.model.branch.SearchBranchModel
import kh.com.sathapana.referral.repo.SathapanaRepo
import kh.com.sathapana.referral.utils.toOneTimeLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.BaseViewModel
import kh.com.sathapana.referral.utils.extensions.simpleFlowWithLoading

class MapViewModel(private val sRepo: SathapanaRepo,
                   internal val locationClient: LocationHelper): BaseViewModel() {
    private val latLngLiveData = MutableLiveData<LatLng>()

    /**
     * Each LatLng set on latLngLiveData switches to a fresh one-value liveData, and
     * toOneTimeLiveData wraps the switched result.
     */
    val latLngResult: LiveData<LatLng> =
        latLngLiveData.switchMap(LatLngSwitchFunction()::apply).toOneTimeLiveData()

    /**
     * Wraps one LatLng in a liveData builder that emits it when the LiveData becomes active.
     */
    private class LatLngSwitchFunction : Function<LatLng, LiveData<LatLng>> {
        override fun apply(result: LatLng): LiveData<LatLng> = liveData {
            emit(result)
        }
    }

    /**
     * Removing the callback first means a repeat call starts from no registration for this
     * callback.
     */
    fun startLocationUpdates() {

        // Stop all location updates
        stopLocationUpdates()

        // Start receiving location updates
        locationClient.locationClient.requestLocationUpdates(
            LocationRequest.create(),
            locationCallback,
            Looper.getMainLooper()
        )


        locationClient.locationClient
            .requestLocationUpdates(
                LocationRequest.create().apply {
                    // A fix needs 20 metres of movement, and fixes come no faster than one per
                    // 1000 ms.
                    smallestDisplacement = 20F
                    fastestInterval = 1000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                },
                locationCallback,
                Looper.getMainLooper()
            )


        // Post a fixed position on the emulator
        if (Build.MODEL.startsWith("sdk_gphone_") ||
            Build.PRODUCT.startsWith("sdk_gphone_")
        ) {
            // Setting value is synchronous, so this branch must run on the main thread.
            latLngLiveData.value = LatLng(0.0, 0.0)
        }
    }

    /**
     * The callback runs on the main looper passed to both requests; if a result has no
     * lastLocation, the !! throws.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            latLngLiveData.postValue(
                LatLng(
                    result.lastLocation!!.latitude,
                    result.lastLocation!!.longitude
                )
            )
        }
    }

    /**
     * Null until the init coroutine runs, then Loading, then the repository result.
     */
    private val branchesState = MutableStateFlow<ApiResult<List<BranchModel>?>?>(null)
    val branchesFlow: StateFlow<ApiResult<List<BranchModel>?>?> = branchesState.asStateFlow()

    /**
     * Without this removal the location client would keep calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        // Stop receiving location updates when the ViewModel is cleared
        locationClient.removeLocationUpdates(locationCallback)
    }

    fun stopLocationUpdates() {
        // Stop receiving location updates
        locationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Returns a cold flow; no search runs until it is collected, and each collection runs a new
     * search.
     */
    fun getSearchedBranches(search: String) = simpleFlowWithLoading {
        sRepo.searchBranches(SearchBranchModel(search))
    }

    init {
        // Runs once per ViewModel, and viewModelScope cancels it if the ViewModel is cleared
        // before getBranches returns.
        viewModelScope.launch {
            branchesState.value = ApiResult.Loading()
            val results = sRepo.getBranches()
            // A late collector of branchesFlow sees only the latest value.
            branchesState.emit(results)
        }
    }

}

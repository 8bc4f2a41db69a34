/*
 * Follows the branch picker from the merchant QR form. The map opens with location permission
 * granted, simulated GPS fixes move its marker, a search picks a branch, and the confirmed branch
 * shows on the form and later among the recent searches. The map fragment is cast from the current
 * fragment so its map and markers can be read directly.
 */
package banking

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.android.gms.maps.model.LatLng
import harness.AppHarness
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.data.model.branch.BranchModel
import kh.com.sathapana.referral.ui.map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BranchMapTest {
    @Test
    fun searchedBranchIsPickedOnTheMapAndKeptAsRecent() {
        val (main, form) = BankingSteps.openService("Request Merchant QR", R.id.requestMerchantQrFragment)
        // Granted before the map opens, so it can take locations from its first start.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppHarness.click(BankingSteps.edit(form.findViewById(R.id.chooseBranch)))
        val mapScreen = BankingSteps.screenOf(main, R.id.mapFragment)
        val map = AppHarness.currentFragment(main) as MapFragment
        // The map becomes ready asynchronously and is null until then.
        AppHarness.waitUntil("the map") { map.googleMap != null }

        // The phone's first location takes the camera there and places a marker; a later one only
        // moves the marker.
        fun locate(at: LatLng) {
            // Each fix carries the given coordinates and the current time; the wait ends when the
            // last selected marker sits exactly there.
            shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = at.latitude; longitude = at.longitude; time = System.currentTimeMillis() })
            AppHarness.waitUntil("the location") { map.lastSelectedMarker?.position == at }
        }
        val here = LatLng(11.55, 104.92)
        locate(here)
        // The first fix moves the camera to it.
        assertEquals(here, map.googleMap!!.cameraPosition.target)
        locate(LatLng(11.56, 104.93))
        // After the second fix the camera target is still the first point, though the marker has
        // moved.
        assertEquals(here, map.googleMap!!.cameraPosition.target)

        AppHarness.click(mapScreen.findViewById(R.id.edtSearch))
        val search = BankingSteps.screenOf(main, R.id.mapSearchFragment)
        AppHarness.type(search.findViewById(R.id.edtSearch), "chbar")
        AppHarness.click(search.findViewById(R.id.searchBtn))
        AppHarness.waitUntil("the search results") { AppHarness.texts(search).contains("Chbar Ampov") }
        AppHarness.click(BankingSteps.row(search, "Chbar Ampov"))

        // Back on the map, the branch's marker is selected and the camera is on it.
        val picked = BankingSteps.screenOf(main, R.id.mapFragment)
        // The selected marker's tag holds the branch model; its code and the camera target must
        // both match the searched branch.
        assertEquals("003", (map.selectedMarker!!.tag as BranchModel).branchCode)
        assertEquals(LatLng(11.5434, 104.9466), map.googleMap!!.cameraPosition.target)
        AppHarness.click(picked.findViewById(R.id.btnConfirm))
        val chosen = BankingSteps.screenOf(main, R.id.requestMerchantQrFragment)
        assertTrue(AppHarness.texts(chosen).contains("Chbar Ampov"))

        // The search screen opens on the recent searches, which keep the branch picked.
        AppHarness.click(BankingSteps.edit(chosen.findViewById(R.id.chooseBranch)))
        AppHarness.click(BankingSteps.screenOf(main, R.id.mapFragment).findViewById(R.id.edtSearch))
        val recent = BankingSteps.screenOf(main, R.id.mapSearchFragment)
        // Reopening the search shows the recent-search heading without anything being typed.
        assertEquals(View.VISIBLE, recent.findViewById<View>(R.id.recentSearchText).visibility)
        assertTrue(AppHarness.texts(recent).contains("Chbar Ampov"))
    }
}

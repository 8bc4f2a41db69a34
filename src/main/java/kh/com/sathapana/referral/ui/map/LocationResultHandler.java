/*
 * Drives the map fragment's location flow in two roles. As an ActivityResultCallback it receives
 * the permission result map. When every permission is granted it calls enableMyLocation with the
 * fragment's map, then either asks the view model for the current location, if the GPS provider is
 * on, or starts a location settings check. When permission is denied, it may show a message
 * dialog. The instance passed to the settings task receives exceptions through i, which turns a
 * ResolvableApiException into an IntentSenderRequest launched by the fragment's settingsLauncher.
 */
package kh.com.sathapana.referral.ui.map;

import android.content.IntentSender;
import android.content.res.Resources;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l_2;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import f7.b_2;

import g7.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

import r8.d;
import r8.g_2;
import r8.i_2;
import r8.u_2;

import x0.j_2;

public final class LocationResultHandler implements ActivityResultCallback, d {
    public final MapFragment fragment;

    @Override
    public void i(Exception exception) {
        MapFragment fragment = this.fragment;
        l_2 launcher = fragment.settingsLauncher;
        if (launcher != null && exception instanceof ResolvableApiException) {
            // Only a ResolvableApiException is resolved; any other exception type is dropped
            // here. With no launcher, the failure is dropped.
            IntentSender intentSender = ((ResolvableApiException) exception).u.x.getIntentSender();
            // The request carries no fill-in intent and a zero flag mask and values, so the
            // resolution intent is launched unchanged.
            launcher.a(new IntentSenderRequest(intentSender, null, 0, 0));
        }

    }

    @Override
    public void onActivityResult(Object result) {
        MapFragment fragment = this.fragment;
        // The result maps each requested permission to a granted flag; a null flag would throw
        // when it is unboxed below.
        Map permissions = (Map) result;
        boolean hasResults = permissions.entrySet().size() > 0;
        // Non-zero only when every requested permission was granted
        int allGranted;
        Iterator iterator;
        // An empty result counts as not granted. E.g. {fine: true, coarse: false} gives 0 and
        // {fine: true, coarse: true} gives 1.
        if (hasResults) {
            allGranted = 1;
            iterator = permissions.entrySet().iterator();

            while (iterator.hasNext()) {
                if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                    allGranted = 0;
                }
            }
        } else {
            allGranted = 0;
        }

        if (allGranted != 0) {
            fragment.enableMyLocation(fragment.googleMap);
            LocationManager locationManager = fragment.locationManager;

            // Only the GPS provider is checked, so location can be on through another provider and
            // still take this branch.
            if (!locationManager.isProviderEnabled("gps")) {
                // Ask the user to turn on location through the settings client
                ArrayList requests = new ArrayList();
                LocationRequest locationRequest = fragment.locationRequest;

                requests.add(locationRequest);
                FragmentActivity activity = fragment.requireActivity();
                b_2<f7.a_2.d.c_2> settingsClient = new h8.e_2(activity);
                // The settings request wraps the fragment's single locationRequest with both
                // boolean flags false.
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, false, false);
                p_2.a_2 callBuilder = new p_2.a_2<>();
                callBuilder.a = new j_2(settingsRequest, 10);
                callBuilder.d = 2426;
                g_2 task = settingsClient.c(0, callBuilder.a());
                c3.b_2 successListener = new c3.b_2(fragment, 13);
                u_2 taskImpl = (u_2) task;
                taskImpl.d(i_2.a, successListener);
                // A new handler for the same fragment is passed to the task; that object's i
                // method launches the settings resolution.
                task.c(new LocationResultHandler(fragment));
            } else {
                // With GPS on, no settings check is needed and the view model is asked for the
                // current location right away.
                fragment.getViewModel().requestCurrentLocation();
            }
        } else if (!fragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") || !fragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
            // Reached on denial when the rationale flag is false for either permission; e.g. fine
            // false and coarse true shows the dialog, while both true shows nothing.
            FragmentActivity activity = fragment.requireActivity();
            String message = fragment.getString(R.string.request_location_alert_msg);
            Resources resources = fragment.getResources();
            int okRes = R.string.button_ok;
            String okText = resources.getString(okRes);
            SathapanaExtKt.showMessageDialog(activity, message, okText, new MapFragment$registerPermission$1$1(fragment), 24);
        }
    }

    public LocationResultHandler(MapFragment fragment) {
        this.fragment = fragment;
    }

}

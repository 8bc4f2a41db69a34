/*
 * Reacts to LiveData changes for two screens, with the branch chosen by mode, and the fragment
 * passed in must match the mode. Modes 0 and 1 cast it to PhotoPickerFragment and any other mode
 * casts it to MapFragment, so a mismatch throws ClassCastException. Mode 0 takes the loaded image
 * list, ends loading, feeds the photo adapter and shows or hides the empty-state text. Mode 1
 * takes a Unit event and shows a toast naming the maximum selection. Other modes take a LatLng,
 * move the map camera on the first fix and keep one selected marker at that point.
 */
package app.photopicker.ui;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.gallery.selection.SelectableImage;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.map.MapFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerObserver implements Observer {
    public final Fragment fragment;
    public final int mode;

    public PhotoPickerObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj){
        Marker addedMarker = null;
        // Starts as VISIBLE (0); each case below that should hide the empty text sets it to GONE
        // (8).
        int visibility = 0;
        switch (this.mode) {
            case 0: {
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.fragment;
                List<SelectableImage> selectableImages = (ArrayList) obj;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(selectableImages, "it");
                PhotoPickerViewModel vm = photoPickerFragment.vm;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                } else {
                    // Loading ends as soon as any list arrives, empty or not.
                    vm.loading.setValue(Boolean.FALSE);
                    ListAdapter photoAdapter = photoPickerFragment.photoAdapter;
                    if (photoAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                        throw null;
                    } else {
                        // The adapter gets its own mutable copy, separate from the list the
                        // LiveData holds.
                        List currentList = CollectionsKt.toMutableList(selectableImages);
                        // The adapter diffs the new list against the shown one off this thread.
                        photoAdapter.submitList(currentList);
                        TextView textView = (TextView) photoPickerFragment.findCachedViewById(R.id.empty_text);
                        // The empty text shows only when the list is empty and permission was
                        // denied. For an empty list with permissionDenied TRUE, visibility stays
                        // 0. With FALSE or null it becomes 8, as it does for any non-empty list.
                        if (selectableImages.isEmpty()) {
                            PhotoPickerViewModel vm2 = photoPickerFragment.vm;
                            if (vm2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            } else if (!Intrinsics.areEqual(vm2.permissionDeniedState.getValue(), Boolean.TRUE)) {
                                visibility = 8;
                            }
                        } else {
                            visibility = 8;
                        }
                        textView.setVisibility(visibility);
                        return;
                    }
                }
            }
            case 1: {
                Fragment photoPickerFragment2 = (PhotoPickerFragment) this.fragment;
                Unit unit = (Unit) obj;
                PhotoPickerFragment.Companion companion2 = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment2, "this$0");
                // requireArguments throws if no arguments were set. With a limit of 5, the plural
                // form for 5 is chosen and 5 is formatted into it.
                int maxSelection = photoPickerFragment2.requireArguments().getInt("KEY_MAX_SELECTION");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(photoPickerFragment2.requireContext(), photoPickerFragment2.getResources().getQuantityString(R.plurals.picker_max_selection_reached, maxSelection, Integer.valueOf(maxSelection)), 0).show();
                return;
            }
            default: {
                MapFragment mapFragment = (MapFragment) this.fragment;
                LatLng latLng = (LatLng) obj;
                int requestCode = MapFragment.initialRequestCode;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // The camera moves only while no location has been stored and no branch was passed
                // in the navigation arguments, so later fixes leave the current view alone.
                if (mapFragment.initialLatLng == null && mapFragment.getNavArgs().selectedBranch == null) {
                    GoogleMap googleMap = mapFragment.googleMap;
                    if (googleMap != null) {
                        Float f = mapFragment.defaultZoom;
                        // Zoom falls back to 15 when no default zoom is set.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, f != null ? f.floatValue() : 15.0f));
                    }
                    mapFragment.hideLoading();
                }
                // The location is stored after the check, so every later value skips the camera
                // move.
                mapFragment.initialLatLng = latLng;
                Intrinsics.checkNotNullExpressionValue(latLng, "it");
                Marker marker = mapFragment.lastSelectedMarker;
                // An existing marker is moved rather than replaced, which keeps a single selected
                // marker on the map.
                if (marker != null) {
                    marker.setPosition(latLng);
                    Marker currentMarker = mapFragment.lastSelectedMarker;
                    if (currentMarker != null) {
                        currentMarker.showInfoWindow();
                    }
                } else {
                    GoogleMap map = mapFragment.googleMap;
                    if (map != null) {
                        // The anchor (0.5, 0.5) centres the icon on the point instead of on its
                        // bottom edge.
                        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
                        addedMarker = map.addMarker(markerOptions);

                    }
                    // If the map is not ready yet, this stores null, so the next value tries to
                    // add the marker again.
                    mapFragment.lastSelectedMarker = addedMarker;
                }
                return;
            }
        }
    }
}

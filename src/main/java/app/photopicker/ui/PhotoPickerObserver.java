package app.photopicker.ui;

import android.os.RemoteException;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.y_2;

import app.gallery.selection.SelectableImage;
import app.map.MapFragmentArgs;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.map.MapFragment;

/**
 * Mode picks the behaviour: 0 renders the image list, 1 reports the selection cap, and any other
 * value handles a location on a MapFragment.
 */
public final class PhotoPickerObserver implements z_2 {
    public final Fragment fragment;
    public final int mode;

    public PhotoPickerObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj){
        k8.a_2 addedMarker = null;
        int visibility = 0;
        switch (this.mode) {
            case 0: {
                PhotoPickerFragment photoPickerFragment = (PhotoPickerFragment) this.fragment;
                List<SelectableImage> selectableImages = (ArrayList) obj;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                t9.e_2.D(photoPickerFragment, "this$0");
                t9.e_2.C(selectableImages, "it");
                PhotoPickerViewModel vm = photoPickerFragment.vm;
                if (vm == null) {
                    t9.e_2.f0("vm");
                    throw null;
                } else {
                    vm.loading.l(Boolean.FALSE);
                    y_2 photoAdapter = photoPickerFragment.photoAdapter;
                    if (photoAdapter == null) {
                        t9.e_2.f0("photoAdapter");
                        throw null;
                    } else {
                        List currentList = lg.l_2.J0(selectableImages);
                        androidx.recyclerview.widget.e_2 differ = photoAdapter.x;
                        // Each submission gets a new generation number, which is handed to the
                        // background diff below.
                        int generation = differ.g + 1;
                        differ.g = generation;
                        List list = differ.e;
                        // Submitting the same list instance again does nothing.
                        if (currentList != list) {
                            List previousList = differ.f;
                            // With no previous list there is nothing to diff, so the whole range
                            // is reported as inserted at once, e.g. 0..12 for 12 images.
                            if (list == null) {
                                differ.e = currentList;
                                differ.f = Collections.unmodifiableList(currentList);
                                differ.a.b(0, ((ArrayList) currentList).size());
                                differ.a(previousList, null);
                            } else {
                                // Otherwise the old and new lists are compared on the executor
                                // instead of this thread.
                                differ.b.a.execute(new androidx.recyclerview.widget.d(differ, list, currentList, generation));
                            }
                        }
                        // The empty text shows (0) only when the list is empty and permission is
                        // denied. Every other case hides it (8).
                        TextView textView = (TextView) photoPickerFragment.findCachedViewById(R.id.empty_text);
                        if (selectableImages.isEmpty()) {
                            PhotoPickerViewModel vm2 = photoPickerFragment.vm;
                            if (vm2 == null) {
                                t9.e_2.f0("vm");
                                throw null;
                            } else if (!t9.e_2.u(vm2.permissionDeniedState.d(), Boolean.TRUE)) {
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
                kg.e_2 unit = (kg.e_2) obj;
                PhotoPickerFragment.Companion companion2 = PhotoPickerFragment.Companion;
                t9.e_2.D(photoPickerFragment2, "this$0");
                // The cap both chooses the plural form and fills the placeholder, e.g. a cap of 5
                // gives the "other" form with 5.
                int maxSelection = photoPickerFragment2.m0().getInt("KEY_MAX_SELECTION");
                Toast.makeText(photoPickerFragment2.n0(), photoPickerFragment2.D().getQuantityString(R.plurals.picker_max_selection_reached, maxSelection, Integer.valueOf(maxSelection)), 0).show();
                return;
            }
            default: {
                MapFragment mapFragment = (MapFragment) this.fragment;
                LatLng latLng = (LatLng) obj;
                int requestCode = MapFragment.initialRequestCode;
                t9.e_2.D(mapFragment, "this$0");
                // The camera moves only for the first location, and only when no branch was passed
                // in. Later locations just move the marker.
                if (mapFragment.initialLatLng == null && ((MapFragmentArgs) mapFragment.navArgs.getValue()).selectedBranch == null) {
                    i8.a_2 googleMap = mapFragment.googleMap;
                    if (googleMap != null) {
                        Float f = mapFragment.defaultZoom;
                        // Zoom falls back to 15 when no default zoom is set.
                        googleMap.b(dh.z_2.u0(latLng, f != null ? f.floatValue() : 15.0f));
                    }
                    mapFragment.hideLoading();
                }
                // Set after the check above, so only the first call is treated as initial.
                mapFragment.initialLatLng = latLng;
                t9.e_2.C(latLng, "it");
                k8.a_2 marker = mapFragment.lastSelectedMarker;
                // An existing marker is moved instead of adding a second one.
                if (marker != null) {
                    try {
                        marker.a.i0(latLng);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    k8.a_2 currentMarker = mapFragment.lastSelectedMarker;
                    if (currentMarker != null) {
                        try {
                            currentMarker.a.j();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                } else {
                    i8.a_2 map = mapFragment.googleMap;
                    if (map != null) {
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.y = 0.5f;
                        markerOptions.z = 0.5f;
                        markerOptions.u = latLng;
                        x0.j_2 descriptor;
                        try {
                            z7.e_2 factory = t9.e_2.I;
                            j7.i_2.j(factory, "IBitmapDescriptorFactory is not initialized");
                            p7.b_2 wrapper = factory.h();
                            descriptor = new x0.j_2(wrapper);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        markerOptions.x = descriptor;
                        addedMarker = map.a(markerOptions);

                    }
                    // With no map, this stores null, so the next location tries to add a marker
                    // again.
                    mapFragment.lastSelectedMarker = addedMarker;
                }
                return;
            }
        }
    }
}

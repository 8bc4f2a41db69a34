/*
 * Holds the photo picker's state as LiveData for the fragment and its observers. Each *State field
 * is the same object as its mutable partner, not a copy, so a value set through one is seen by
 * observers of both. Only permissionState is a separate, derived LiveData.
 */
package app.photopicker.ui;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.gallery.selection.SelectableImage;
import app.lifecycle.events.SingleLiveEvent;

import kotlin.Unit;

import java.util.ArrayList;

public final class PhotoPickerViewModel  extends ViewModel {
    public final  MutableLiveData<Boolean> permissionGranted = new MutableLiveData(Boolean.FALSE);
    // permissionGranted with repeats of the same value dropped.
    public final  LiveData<Boolean> permissionState = Transformations.distinctUntilChanged(permissionGranted);
    public final MutableLiveData<Boolean> loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loadingState = loading;
    public final MutableLiveData<Boolean> permissionDenied = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData permissionDeniedState = permissionDenied;
    /**
     * Starts as an empty list, so reading the selection before any change gives an empty list
     * rather than null.
     */
    public final   MutableLiveData<ArrayList<Uri>> selectedUris = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData selectedUrisState = selectedUris;

    public final MutableLiveData<ArrayList<SelectableImage>> mediaItems = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData mediaItemsState = mediaItems;

    public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();
    public final SingleLiveEvent eventsState = events;

    public int selectionLimit = -1;

    public PhotoPickerViewModel() {
    }
}

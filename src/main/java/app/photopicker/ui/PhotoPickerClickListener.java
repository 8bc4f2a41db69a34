/*
 * Handles clicks for the photo picker, with behaviour chosen by mode. Mode 0 just closes the
 * picker dialog. Any other mode hands the current selection of URIs to the fragment's
 * images-picked listener and then closes the dialog. The selection bar built by
 * PhotoPickerSnackbarObserver uses mode 1 for its select button.
 */
package app.photopicker.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collection;

import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerClickListener implements View.OnClickListener {
    public final PhotoPickerFragment fragment;
    public final int mode;

    public PhotoPickerClickListener(PhotoPickerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:{
                DialogFragment dialog = this.fragment;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();

                return;
            }
            default:{
                PhotoPickerFragment photoPickerFragment = this.fragment;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                PhotoPickerViewModel vm = photoPickerFragment.vm;
                // vm must be assigned before a select click; if it is not, the Kotlin helper
                // throws an uninitialized-property exception.
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                } else {
                    Collection value = (ArrayList) vm.selectedUrisState.getValue();
                    // A null selection becomes an empty list, so the listener always receives a
                    // list, never null.
                    Collection selection = value == null ? EmptyList.INSTANCE : value;
                    // The listener gets a fresh copy, so later changes to the view model's list do
                    // not alter what it received.
                    ArrayList list = new ArrayList<>(selection);
                    PhotoPickerFragment.OnImagesPickedListener listener = photoPickerFragment.onImagesPickedListener;
                    if (listener != null) {
                        listener.onImagesPicked(list);
                    }
                    // Dismissal follows delivery even when no listener is set, and in that case
                    // the selection is dropped.
                    photoPickerFragment.dismiss();

                }
                return;

            }
                }
            }
}

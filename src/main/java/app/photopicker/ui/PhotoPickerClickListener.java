package app.photopicker.ui;

import android.view.View;

import androidx.fragment.app.k_2;

import java.util.ArrayList;
import java.util.Collection;

import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;

import kotlin.collections.EmptyList;

/**
 * One class serves two buttons by mode: 0 only dismisses, while any other value hands over the
 * selection and then dismisses.
 */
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
                k_2 dialog = this.fragment;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                t9.e_2.D(dialog, "this$0");
                dialog.y0(false, false);

                return;
            }
            default:{
                PhotoPickerFragment photoPickerFragment = this.fragment;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                t9.e_2.D(photoPickerFragment, "this$0");
                PhotoPickerViewModel vm = photoPickerFragment.vm;
                if (vm == null) {
                    t9.e_2.f0("vm");
                    throw null;
                } else {
                    Collection value = (ArrayList) vm.selectedUrisState.d();
                    // A null selection becomes an empty list, so the listener never receives null.
                    Collection selection = value == null ? EmptyList.u : value;
                    // The listener gets its own copy, not the list held by the view model.
                    ArrayList list = new ArrayList<>(selection);
                    PhotoPickerFragment.Listener listener = photoPickerFragment.listener;
                    if (listener != null) {
                        listener.onPhotosSelected(list);
                    }
                    // Dismisses even when no listener is registered, so the selection is dropped
                    // in that case.
                    photoPickerFragment.y0(false, false);

                }
                return;

            }
                }
            }
}

/*
 * Toggles picker views from Boolean LiveData, with the branch chosen by mode. Mode 0 follows the
 * permission flag: true hides the explanation text and the grant button and shows the photo grid,
 * and false does the reverse. Other modes follow the loading flag: true shows the progress bar and
 * hides the grid, and false does the reverse.
 */
package app.photopicker.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerVisibilityObserver implements Observer {
    public final PhotoPickerFragment fragment;
    public final int mode ;

    public PhotoPickerVisibilityObserver(PhotoPickerFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj){
        // Starts as GONE (8); each case switches it to VISIBLE (0) only when its view should show.
        int visibility = 8;
        switch (this.mode) {
            case 0:
                PhotoPickerFragment photoPickerFragment = this.fragment;
                Boolean show = (Boolean) obj;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(show, "it");
                boolean booleanValue = show.booleanValue();
                ((TextView) photoPickerFragment.findCachedViewById(R.id.permission_text)).setVisibility(booleanValue ? 8 : 0);
                TextView textView = (TextView) photoPickerFragment.findCachedViewById(R.id.grant);
                if (!booleanValue) {
                    visibility = 0;
                }
                textView.setVisibility(visibility);
                ((RecyclerView) photoPickerFragment.findCachedViewById(R.id.photos)).setVisibility(booleanValue ? 0 : 4);
                return;
            default:
                PhotoPickerFragment photoPickerFragment2 = this.fragment;
                Boolean show2 = (Boolean) obj;
                PhotoPickerFragment.Companion companion2 = PhotoPickerFragment.Companion;
                Intrinsics.checkNotNullParameter(photoPickerFragment2, "this$0");
                // Here and in mode 0, the grid is hidden with INVISIBLE (4) rather than GONE, so
                // it keeps its space in the layout.
                RecyclerView photos = (RecyclerView) photoPickerFragment2.findCachedViewById(R.id.photos);
                Intrinsics.checkNotNullExpressionValue(show2, "it");
                // For example, loading true gives the grid 4 and the progress bar 0, while loading
                // false gives the grid 0 and the progress bar 8.
                photos.setVisibility(show2.booleanValue() ? 4 : 0);
                ProgressBar progressBar = (ProgressBar) photoPickerFragment2.findCachedViewById(R.id.progressbar);
                if (show2.booleanValue()) {
                    visibility = 0;
                }
                progressBar.setVisibility(visibility);
                return;
        }
    }
}

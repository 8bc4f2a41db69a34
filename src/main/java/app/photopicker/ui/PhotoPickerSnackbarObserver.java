package app.photopicker.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.z_2;

import app.hilt.activity.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.photopicker.PhotoPickerFragment;
import kh.com.sathapana.referral.ui.custom.photopicker.utils.NonDismissibleBehavior;

import i.c_2;

import z2.a0_2;
import z2.g0_2;

/**
 * Mode 0 keeps one persistent snackbar in step with the selection. Other modes resize the bottom
 * sheet when it becomes visible.
 */
public final class PhotoPickerSnackbarObserver implements z_2 {
    public final PhotoPickerFragment fragment;
    public final int mode;

    public PhotoPickerSnackbarObserver(PhotoPickerFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void a(Object obj) {
        TextView textView = null;
        switch (this.mode) {
            case 0: {
                PhotoPickerFragment photoPickerFragment = this.fragment;
                ArrayList selectedItems = (ArrayList) obj;
                PhotoPickerFragment.Companion companion = PhotoPickerFragment.Companion;
                t9.e_2.D(photoPickerFragment, "this$0");
                t9.e_2.C(selectedItems, "it");
                // An empty selection dismisses and forgets the snackbar, so the next non-empty
                // selection builds a fresh one.
                if (selectedItems.isEmpty()) {
                    BaseTransientBottomBar baseTransientBottomBar = photoPickerFragment.snackbar;
                    if (baseTransientBottomBar != null) {
                        baseTransientBottomBar.b(3);
                    }
                    photoPickerFragment.snackbar = null;
                } else {
                    int count = selectedItems.size();
                    // Built only once. Later selections just rewrite the count text further down.
                    if (photoPickerFragment.snackbar == null) {
                        c_2 contextWrapper = photoPickerFragment.contextWrapper;
                        if (contextWrapper == null) {
                            t9.e_2.f0("contextWrapper");
                            throw null;
                        } else {
                            View inflate = LayoutInflater.from(contextWrapper).inflate(R.layout.view_snackbar, null);
                            View anchor = (CoordinatorLayout) photoPickerFragment.findCachedViewById(R.id.coordinator);
                            int[] styleAttrs = Snackbar.s;
                            ViewGroup parentGroup = null;
                            // Walks up from the coordinator to find the parent view for the snackbar
                            while (true) {
                                if (anchor instanceof CoordinatorLayout) {
                                    parentGroup = (ViewGroup) anchor;
                                    break;
                                }
                                // A FrameLayout is kept as a fallback, but the walk goes on in
                                // case a CoordinatorLayout or the content root sits higher up.
                                if (anchor instanceof FrameLayout) {
                                    if (anchor.getId() == android.R.id.content) {
                                        parentGroup = (ViewGroup) anchor;
                                        break;
                                    }
                                    parentGroup = (ViewGroup) anchor;
                                }
                                if (anchor != null) {
                                    ViewParent parent = anchor.getParent();
                                    if (parent instanceof View) {
                                        anchor = (View) parent;
                                    } else {
                                        anchor = null;
                                    }
                                }
                                if (anchor == null) {
                                    break;
                                }
                            }
                            // Reaching the top without meeting a CoordinatorLayout or FrameLayout
                            // is an error.
                            if (parentGroup == null) {
                                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                            }
                            Context context = parentGroup.getContext();
                            LayoutInflater inflater = LayoutInflater.from(context);
                            TypedArray array = context.obtainStyledAttributes(Snackbar.s);
                            int resourceId = array.getResourceId(0, -1);
                            int resourceId1 = array.getResourceId(1, -1);
                            array.recycle();
                            // The Material layout is used only when both theme attributes resolve;
                            // otherwise the design layout is inflated.
                            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup, false);
                            Snackbar make = new Snackbar(context, parentGroup, contentLayout, contentLayout);
                            ((SnackbarContentLayout) make.c.getChildAt(0)).getMessageView().setText("");
                            make.e = -2;
                            make.l = new NonDismissibleBehavior();
                            photoPickerFragment.snackbar = make;
                            BaseTransientBottomBar.g_2 snackbarView = make.c;
                            ViewGroup viewGroup2 = snackbarView instanceof ViewGroup ? (ViewGroup) snackbarView : null;
                            // The stock content is cleared and replaced by the custom view, with
                            // padding zeroed. Its select button uses the delivering branch of
                            // PhotoPickerClickListener, since 1 is not 0.
                            if (viewGroup2 != null) {
                                viewGroup2.setPadding(0, 0, 0, 0);
                                viewGroup2.removeAllViews();
                                viewGroup2.addView(inflate);
                                ((ImageView) viewGroup2.findViewById(R.id.cancel)).setOnClickListener(new ClickHandler(photoPickerFragment, 10));
                                ((TextView) viewGroup2.findViewById(R.id.select)).setOnClickListener(new PhotoPickerClickListener(photoPickerFragment, 1));
                            }
                            Snackbar baseTransientBottomBar2 = photoPickerFragment.snackbar;
                            if (baseTransientBottomBar2 != null) {
                                // Shows the snackbar through the snackbar manager
                                com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
                                int duration = baseTransientBottomBar2.j();
                                BaseTransientBottomBar$e callback = baseTransientBottomBar2.n;
                                Object lock = manager.a;
                                // The manager's current and pending records are read and changed
                                // only under its lock.
                                synchronized (lock) {
                                    // If this callback is already showing, only its duration is
                                    // refreshed and its queued messages are cleared before being
                                    // rescheduled.
                                    if (manager.c(callback)) {
                                        com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                                        current.b = duration;
                                        manager.b.removeCallbacksAndMessages(current);
                                        manager.g(manager.c);
                                    } else {
                                        // Otherwise it becomes the pending record, reusing one
                                        // already queued for the same callback.
                                        if (manager.d(callback)) {
                                            manager.d.b = duration;
                                        } else {
                                            manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                                        }
                                        com.google.android.material.snackbar.g_2.c_2 current2 = manager.c;
                                        // The pending record is shown at once when nothing is
                                        // current, or when a(current, 4) returns false.
                                        if (current2 == null || !manager.a(current2, 4)) {
                                            manager.c = null;
                                            manager.h();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs for every non-empty selection, including the one that built the bar, so
                    // the count always matches the list.
                    BaseTransientBottomBar baseTransientBottomBar3 = photoPickerFragment.snackbar;
                    if (baseTransientBottomBar3 != null) {
                        View snackbarLayout = baseTransientBottomBar3.c;
                        if (snackbarLayout != null) {
                            textView = (TextView) snackbarLayout.findViewById(R.id.count);
                        }
                    }
                    if (textView != null) {
                        // The count both picks the plural form and fills the placeholder, e.g. 3
                        // selected gives the "other" form with 3.
                        textView.setText(photoPickerFragment.D().getQuantityString(R.plurals.picker_selected_count, count, Integer.valueOf(count)));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                PhotoPickerFragment photoPickerFragment2 = this.fragment;
                Boolean visible = (Boolean) obj;
                PhotoPickerFragment.Companion companion2 = PhotoPickerFragment.Companion;
                t9.e_2.D(photoPickerFragment2, "this$0");
                BottomSheetBehavior.c_2 callback = photoPickerFragment2.bottomSheetCallback;
                t9.e_2.C(visible, "it");
                // The callback flag follows the value whether or not the resize below runs.
                callback.b = visible.booleanValue();
                if (visible.booleanValue()) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) photoPickerFragment2.findCachedViewById(R.id.coordinator);
                    t9.e_2.C(coordinatorLayout, "coordinator");
                    WeakHashMap<View, g0_2> viewProperties = a0_2.a;
                    // If the coordinator fails this check or still has a layout pending, its
                    // height is not final yet, so the resize waits for BottomSheetLayoutListener.
                    if (!a0_2.g_2.c(coordinatorLayout) || coordinatorLayout.isLayoutRequested()) {
                        coordinatorLayout.addOnLayoutChangeListener(new BottomSheetLayoutListener(photoPickerFragment2));
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = ((FrameLayout) photoPickerFragment2.findCachedViewById(R.id.design_bottom_sheet)).getLayoutParams();
                    // The sheet is as tall as the coordinator plus the corner radius, e.g. 1800 +
                    // 24 = 1824 px.
                    layoutParams.height = ((CoordinatorLayout) photoPickerFragment2.findCachedViewById(R.id.coordinator)).getMeasuredHeight() + photoPickerFragment2.n0().getResources().getDimensionPixelSize(R.dimen.samplePickerCornerRadius);
                    ((FrameLayout) photoPickerFragment2.findCachedViewById(R.id.design_bottom_sheet)).setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
        }
    }
}

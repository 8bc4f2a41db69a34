/*
 * Shows a bottom sheet with two option views, built from a data-bound layout, and wires each
 * option to a click handler that is given this sheet. show adds the fragment in a fragment
 * transaction, and logs rather than throws when the manager rejects the commit with
 * IllegalStateException. onCreateView inflates the layout, keeps the binding in a field, sets both
 * click handlers and returns the root view. onDestroyView clears the binding, so the field holds a
 * value only between those two callbacks.
 */
package app.ui.sheets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.TwoTextBinding;

import app.hilt.activity.ClickHandler;

import kh.com.sathapana.referral.ClickListener;
import kh.com.sathapana.referral.R;




public final class ChoosePhotoBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion();
    /**
     * One shared sheet object, created when the class loads; callers that show it reuse this same
     * fragment.
     */
    public static final ChoosePhotoBottomSheet instance = new ChoosePhotoBottomSheet();
    public Function1<? super ChoosePhotoBottomSheet, Unit> onCancelListener;
    public Function1<? super ChoosePhotoBottomSheet, Unit> onChooseListener;
    public TwoTextBinding binding;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Fails fast on a null manager before any transaction starts; the message uses the Kotlin
        // parameter name "manager".
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        try {
            // Adds the sheet only when no choose photo sheet is shown yet
            if (fragmentManager.findFragmentByTag("choosePhotoFragment") == null) {
                // commit throws IllegalStateException once the host's state is saved; the catch
                // below only logs that case, and the sheet is then not shown.
                fragmentManager.beginTransaction().add(this, tag).commit();
            }
        } catch (IllegalStateException e) {
            Log.d("choosePhotoFragment", "Exception", e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.choose_photo_bottom_sheet_dialog_fragment, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            inf…          false\n        )");
        // The cast throws ClassCastException if the layout's generated binding is not a
        // TwoTextBinding.
        TwoTextBinding sheetBinding = (TwoTextBinding) inflated;
        this.binding = sheetBinding;

        // The two options get handlers of different classes, each holding this sheet and its own
        // number.
        sheetBinding.firstOptionView.setOnClickListener(new ClickListener(this, 8));
        TwoTextBinding twoTextBinding = this.binding;
        // The binding was assigned just above, so this check cannot fail here.
        if (twoTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        twoTextBinding.secondOptionView.setOnClickListener(new ClickHandler(this, 9));

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy; the next onCreateView assigns it again.
        this.binding = null;
    }

    public static final class Companion {
    }
}

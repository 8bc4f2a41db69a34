/*
 * Fragment base that inflates a layout chosen by the subclass. It calls the showCustomDialog
 * helper with the fragment's context before inflating, and runs setupViews once the view has been
 * created.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kh.com.sathapana.referral.utils.SathapanaExtKt;

public abstract class BaseFragment extends Fragment {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public BaseFragment() {
        new LinkedHashMap();
    }

    /**
     * Layout resource that onCreateView inflates without attaching it to the container.
     */
    public abstract int getLayoutRes();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws when the fragment is not attached; during onCreateView it is
        // attached.
        SathapanaExtKt.showCustomDialog(requireContext());
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
        // The launcher is registered with every view; its result is not used.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    public void setupViews() {
    }
}

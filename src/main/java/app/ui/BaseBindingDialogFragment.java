/*
 * Dialog fragment base that inflates its content through a view binding factory the subclass
 * supplies. It stretches the dialog window to full width in onStart and calls setupViews once the
 * view exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;

/**
 * Holds the view binding only from onCreateView until onDestroyView, which clears it. Outside that window
 * binding is null.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;

    public BaseBindingDialogFragment() {
        new LinkedHashMap();
    }

    /**
     * Called on each onCreateView with (inflater, container, false); false keeps the root from
     * being attached to the container, because the fragment returns the root itself.
     */
    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VB viewBinding = getBindingInflater().invoke(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Returns early when the fragment shows no dialog or the dialog has no window yet.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, with the
        // height sized to the content.
        window.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so binding is set by the time setupViews runs; subclasses hook
        // in through setupViews because this method is final.
        setupViews();
    }

    public void setupViews() {
    }
}

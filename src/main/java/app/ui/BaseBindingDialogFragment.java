package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;

/**
 * Holds the view binding only from onCreateView until V(), which clears it. Outside that window
 * binding is null.
 */
public abstract class BaseBindingDialogFragment<VB extends l4.a_2> extends DialogFragment {
    public l4.a_2 binding;

    public BaseBindingDialogFragment() {
        new LinkedHashMap();
    }

    public abstract tg.q_2<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    @Override
    public final void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t9.e_2.D(inflater, "inflater");
        // Passing false leaves attaching the view to container to the fragment framework.
        l4.a_2 viewBinding = (l4.a_2) getBindingInflater().D(inflater, container, Boolean.FALSE);
        this.binding = viewBinding;
        return viewBinding.b();
    }

    @Override
    public final void V() {
        super.V();
        this.binding = null;
    }

    @Override
    public final void f0() {
        super.f0();
        Dialog dialog = this.D0;
        Window window = dialog == null ? null : dialog.getWindow();
        // Without a dialog or window, the size is left unchanged.
        if (window == null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the full
        // window width.
        window.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        t9.e_2.D(view, "view");
        setupViews();
    }

    public void setupViews() {
    }
}

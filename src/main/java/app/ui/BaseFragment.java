package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    public abstract int getLayoutRes();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t9.e_2.D(inflater, "inflater");
        // The custom dialog is shown every time the view is created, before the layout is
        // inflated.
        SathapanaExtKt.showCustomDialog(n0());
        // Passing false lets the framework attach the view to container.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public final void U() {
        this.Y = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        t9.e_2.D(view, "view");
        setupViews();
        k0(new c.c_2(), new v6.n_2(this, 3));
    }

    public void setupViews() {
    }
}

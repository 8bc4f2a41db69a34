package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

/**
 * Eight final view fields for branch search, each set once in the constructor.
 */
public abstract class BranchSearchBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CustomToolbarLayout toolbarLayout;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final CustomTextView recentSearchText;
    public final ConstraintLayout searchLayout;
    public final TextView searchButton;
    public final CustomTextView noDataText;

    /**
     * Views are stored unchecked. recentSearchText and noDataText share a type, so swapping them
     * in a caller still compiles but binds the wrong view.
     */
    public BranchSearchBindingBase(Object component, View root, RecyclerView recyclerView,
                         CustomToolbarLayout toolbarLayout,
                         TextInputEditText editText,
                         TextInputLayout inputLayout,
                         CustomTextView recentSearchText,
                         ConstraintLayout searchLayout,
                         TextView searchButton,
                         CustomTextView noDataText) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.recentSearchText = recentSearchText;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
        this.noDataText = noDataText;
    }
}

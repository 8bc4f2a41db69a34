/*
 * Holds typed references to the branch search screen's views for a binding subclass. The
 * constructor passes component and root to BindingBase with a 0 argument, then stores each view in
 * a public final field. Because the fields are final and set only here, a subclass must supply
 * every view through this constructor; BranchSearchBinding does so from its mapped slots.
 */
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

public abstract class BranchSearchBindingBase extends BindingBase {

    public final RecyclerView branchList;
    public final CustomToolbarLayout toolbarLayout;
    public final TextInputEditText edtSearch;
    public final TextInputLayout inputLayout;
    public final CustomTextView recentSearchText;
    public final ConstraintLayout rootLayout;
    public final TextView searchButton;
    public final CustomTextView textNoData;

    /**
     * Arguments are positional. recentSearchText and noDataText are both CustomTextView, so
     * swapping them at the call site still compiles but fills the wrong fields.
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
        this.branchList = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.edtSearch = editText;
        this.inputLayout = inputLayout;
        this.recentSearchText = recentSearchText;
        // The parameter named searchLayout is stored in rootLayout. BranchSearchBinding fills it
        // with slot 0, not with the view mapped from R.id.searchLayout.
        this.rootLayout = searchLayout;
        this.searchButton = searchButton;
        this.textNoData = noDataText;
    }
}

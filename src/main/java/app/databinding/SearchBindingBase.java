package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.sathapana.referral.ui.custom.CustomEditTextView;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;

/**
 * Base class for the search screen views. Fields are final and set once here.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final CustomToolbarLayout toolbar;
    public final CustomEditTextView editText;
    public final CustomTextView titleText;
    public final RecyclerView recyclerView;
    public final CustomTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final TextView messageText;

    /**
     * The parameters are positional; titleText and subtitleText share a type, so their order must
     * match what a subclass passes.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, CardView cardView,
            CustomToolbarLayout toolbar, CustomEditTextView editText, CustomTextView titleText,
            RecyclerView recyclerView, CustomTextView subtitleText, ConstraintLayout contentLayout,
            TextView messageText) {
        // 0: this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.editText = editText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
}

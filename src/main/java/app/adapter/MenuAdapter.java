/*
 * Binds navigation drawer menu rows, each an EMenu item, into a layout holding a title text, a
 * switch and a divider line. createViewHolder inflates the row and wraps its binding, and bindItem
 * then styles the row from the item. It sets padding by position and the icon and title from the
 * item's resources. A switch is shown only for fingerprint items, and its checked state is read
 * from the shared SessionStore preferences. Title and switch clicks go to listener objects built
 * with this adapter and the item.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.callbacks.ActionClickListener;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.SwitchBindingBase;
import app.session.SessionStore;


import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.EMenu;
import kh.com.sathapana.referral.ui.custom.CustomTextView;


import app.ui.DataBindingAdapter;
import app.ui.TaggedClickListener;

public final class MenuAdapter extends DataBindingAdapter {
    public Function1<? super EMenu, Unit> onItemClickListener;
    public Function2<? super EMenu, ? super Boolean, Unit> onSwitchChangedListener;
    /**
     * Reassigned on every bindItem call, so it refers to the switch of whichever row was bound
     * most recently, not to one fixed row.
     */
    public SwitchMaterial switchView;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SwitchBindingBase binding;

        public MenuViewHolder(SwitchBindingBase _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i, Object data) {
        MenuViewHolder viewHolder2 = (MenuViewHolder) viewHolder;
        EMenu data2 = (EMenu) data;
        SwitchBindingBase switchBindingBase = viewHolder2.binding;
        this.switchView = switchBindingBase.switcher;
        final CustomTextView customTextView = switchBindingBase.txtTitle;
        Context context = customTextView.getContext();
        // The first row uses a different top padding resource, while every other row uses the
        // default padding on top and a separate resource at the bottom. Start and end padding are
        // the same in both branches.
        if (i == 0) {
            int dimension = (int) context.getResources().getDimension(R.dimen.default_padding_start_end);
            int i2 = R.dimen.dimen_35;
            customTextView.setPadding(dimension, (int) context.getResources().getDimension(i2), (int) context.getResources().getDimension(R.dimen.default_padding_start_end), (int) context.getResources().getDimension(R.dimen.default_padding_start_end));
        } else {
            int dimension2 = (int) context.getResources().getDimension(R.dimen.default_padding_start_end);
            int i3 = R.dimen.default_padding_start_end;
            customTextView.setPadding(dimension2, (int) context.getResources().getDimension(i3), (int) context.getResources().getDimension(R.dimen.default_padding_start_end), (int) context.getResources().getDimension(R.dimen.dimen_15));
        }
        View view = switchBindingBase.switcher;
        // 0 and 8 are View.VISIBLE and View.GONE, so only fingerprint items show the switch, and a
        // gone switch takes no layout space.
        view.setVisibility((data2.fingerprint ? 1 : 0) != 0 ? 0 : 8);
        // The switch shows whether biometric login is on.
        switchBindingBase.switcher.setChecked(data2.fingerprint && SessionStore.prefs != null
                && SessionStore.prefs.getBoolean("ENABLE_FINGER_PRINT", false));
        // Fingerprint rows are driven by their switch, so their title takes neither clicks nor
        // focus. Passing resource 0 clears its background.
        customTextView.setClickable(!data2.fingerprint);
        customTextView.setFocusable(!data2.fingerprint);
        if (data2.fingerprint) {
            customTextView.setBackgroundResource(0);
        }
        // The icon goes in the start (left) slot, and 0 leaves the other three slots without a
        // drawable.
        customTextView.setCompoundDrawablesWithIntrinsicBounds(data2.iconRes, 0, 0, 0);
        customTextView.setText(switchBindingBase.txtTitle.getContext().getText(data2.titleRes));
        View view2 = viewHolder2.binding.txtTitle;
        view2.setOnClickListener(new TaggedClickListener(data2, this, 1));
        // Needed after setOnClickListener, because that call makes the view clickable again;
        // without this line, fingerprint titles would respond to taps.
        view2.setClickable(!data2.fingerprint);
        View view4 = viewHolder2.binding.switcher;
        view4.setOnClickListener(new ActionClickListener(this, data2, viewHolder2, 1));
        // The divider line is shown only under the performance entry.
        View view5 = viewHolder2.binding.line;
        // Compares the enum constant by identity, so exactly one menu entry gets the line.
        view5.setVisibility(EMenu.PERFORMANCE == data2 ? 0 : 8);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_navigation_drawer_menu_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflates the same layout that getLayoutId returns. The binding it produces must be a
        // SwitchBindingBase or the cast throws ClassCastException.
        return new MenuViewHolder((SwitchBindingBase) createBinding(viewGroup, R.layout.layout_navigation_drawer_menu_item));
    }
}

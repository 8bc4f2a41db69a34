/*
 * Handles a click in one of two ways, depending on `type`, and reads its three Object slots as
 * different views and models in each case. For a subtitle tile, the tile's showDrawableRight flag
 * decides whether the subtitle text becomes editable, and then the tile's drawableRightListener
 * runs. For a menu row, the row's model and the current switch state go to the adapter's
 * onSwitchChangedListener. Each branch casts the slots without checking, so the caller must fill
 * them to match the chosen type.
 */
package ui.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import kh.com.sathapana.referral.base.BaseBindingActivity;
import kh.com.sathapana.referral.data.EMenu;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomTileWithSubTitle;
import kh.com.sathapana.referral.utils.SathapanaExtKt;
import app.adapter.MenuAdapter;

public final class ActionClickListener implements View.OnClickListener {
    // 0 handles a subtitle tile click, anything else a menu switch click.
    public final int type;
    /**
     * Holds the tile or the menu adapter, depending on type.
     */
    public final Object target;
    /**
     * Holds the subtitle text view or the menu model, depending on type.
     */
    public final Object item;
    /**
     * Holds the activity context or the row's view holder, depending on type.
     */
    public final Object extra;

    /**
     * Arguments arrive in slot order (target, item, extra), with the type last.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Each cast throws ClassCastException if the slots were filled for the other type.
                CustomTileWithSubTitle tile = (CustomTileWithSubTitle) this.target;
                CustomTextView customTextView = (CustomTextView) this.item;
                Context context = (Context) this.extra;
                int i = CustomTileWithSubTitle.DEFAULT_FLAGS;
                // These checks throw at once if any slot is null, before any view is changed.
                Intrinsics.checkNotNullParameter(tile, "this$0");
                Intrinsics.checkNotNullParameter(customTextView, "$textSubTitleId");
                Intrinsics.checkNotNullParameter(context, "$context");
                // hideKeyboard receives the context cast to BaseBindingActivity, so in this branch
                // the context must be an activity of that kind.
                if (tile.showDrawableRight) {
                    customTextView.setEnabled(true);
                    customTextView.requestFocus();
                } else {
                    customTextView.setEnabled(false);
                    customTextView.clearFocus();
                    SathapanaExtKt.hideKeyboard((BaseBindingActivity) context);
                }
                // The tile's callback runs after the enabled state and focus are set in both
                // branches, so it sees the new state.
                Function0<Unit> function0 = tile.drawableRightListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;

            default:
                MenuAdapter menuAdapter = (MenuAdapter) this.target;
                EMenu eMenu = (EMenu) this.item;
                MenuAdapter.MenuViewHolder menuViewHolder = (MenuAdapter.MenuViewHolder) this.extra;
                int i2 = MenuAdapter.MenuViewHolder.viewType;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eMenu, "$model");
                Intrinsics.checkNotNullParameter(menuViewHolder, "this$1");
                // If the adapter has no listener set, the click does nothing.
                Function2 switchChangedListener = menuAdapter.onSwitchChangedListener;
                if (switchChangedListener != null) {
                    // The switch state is read at click time and boxed as a Boolean, then passed
                    // with the model.
                    switchChangedListener.invoke(eMenu, Boolean.valueOf(menuViewHolder.binding.switcher.isChecked()));
                    break;
                }
                break;

        }
    }
}

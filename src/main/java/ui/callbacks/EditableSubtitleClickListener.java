/*
 * Switches a tile's editable subtitle between typing and read-only when the tile is clicked, then
 * notifies the tile's drawableRightListener. The tile's editMode flag, read at click time, picks
 * the state. In edit mode the field is enabled, focused and gets the keyboard. Otherwise it is
 * disabled, unfocused and the keyboard is hidden.
 */
package ui.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kh.com.sathapana.referral.base.BaseBindingActivity;
import kh.com.sathapana.referral.ui.custom.CustomTileWithEditableSubTitle;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class EditableSubtitleClickListener implements View.OnClickListener {
    public final CustomTileWithEditableSubTitle tile;
    public final EditText subTitleText;
    public final Context context;

    /**
     * The context must be a BaseBindingActivity, since onClick casts it to show or hide the
     * keyboard.
     */
    public EditableSubtitleClickListener(CustomTileWithEditableSubTitle customTileWithEditableSubTitle, EditText editText, Context context) {
        this.tile = customTileWithEditableSubTitle;
        this.subTitleText = editText;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (this.tile.editMode) {
            this.subTitleText.setEnabled(true);
            this.subTitleText.requestFocus();
            SathapanaExtKt.showKeyboard((BaseBindingActivity) this.context, this.subTitleText);
        } else {
            this.subTitleText.setEnabled(false);
            this.subTitleText.clearFocus();
            SathapanaExtKt.hideKeyboard((BaseBindingActivity) this.context);
        }
        // Runs after the text field's state changes, and only if a listener is set.
        Function0<Unit> listener = this.tile.drawableRightListener;
        if (listener != null) {
            listener.invoke();
        }
    }
}

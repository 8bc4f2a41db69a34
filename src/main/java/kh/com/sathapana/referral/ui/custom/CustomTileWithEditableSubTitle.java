/*
 * Inflates layout_title_with_editable_subtitle into itself and binds the title, the editable
 * subtitle and the right-hand icon by id, so that layout must provide textTitle, edtSubtitle and
 * drawableRight. The title can come from XML or setTitle, and the subtitle is set and read as a
 * plain string. The icon's taps go to an EditableSubtitleClickListener built with this view, the
 * subtitle and the context, so editMode and drawableRightListener must be set on this view for the
 * tap to use them.
 */
package kh.com.sathapana.referral.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kh.com.sathapana.referral.R;

import ui.callbacks.EditableSubtitleClickListener;

/**
 * A title over a subtitle that can be edited in place (layout_title_with_editable_subtitle). A tap
 * on the right icon unlocks the subtitle while editMode is true and locks it otherwise, then runs
 * drawableRightListener.
 */
public final class CustomTileWithEditableSubTitle extends FrameLayout {
    public final CustomTextView titleView;
    public final EditText subTitleView;
    public final View drawableRight;
    public boolean editMode;
    public Function0<Unit> drawableRightListener;

    public CustomTileWithEditableSubTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true for attachToRoot adds the inflated views as children of this FrameLayout;
        // this must happen before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.layout_title_with_editable_subtitle, this, true);
        this.titleView = findViewById(R.id.textTitle);
        this.subTitleView = findViewById(R.id.edtSubtitle);
        this.drawableRight = findViewById(R.id.drawableRight);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTileWithSubTitle, 0, 0);
        // Index 0 is the first attribute of the CustomTileWithSubTitle styleable, shared with the
        // non-editable tile; when it is absent, the layout's own title text stays.
        String title = typedArray.getString(0);
        if (title != null) {
            setTitle(title);
        }
        // The TypedArray goes back to the pool here and must not be read afterwards.
        typedArray.recycle();
        // The subtitle starts locked, so it cannot be typed into until the icon's click handling
        // unlocks it.
        this.subTitleView.setEnabled(false);
        this.drawableRight.setOnClickListener(new EditableSubtitleClickListener(this, this.subTitleView, context));
    }

    public final void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setSubTitle(String subTitle) {
        this.subTitleView.setText(subTitle);
    }

    public final String getSubTitle() {
        // The EditText always holds text, so an empty subtitle reads as an empty string, not null.
        return this.subTitleView.getText().toString();
    }

    /**
     * Only stores the callback; the icon stays visible either way, unlike CustomTileWithSubTitle,
     * which hides it while there is no listener.
     */
    public final void setOnDrawableRightListener(Function0<Unit> listener) {
        this.drawableRightListener = listener;
    }
}

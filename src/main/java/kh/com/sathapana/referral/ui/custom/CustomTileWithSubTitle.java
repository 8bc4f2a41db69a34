/*
 * Inflates layout_title_with_subtitle into itself and binds textTitle, textSubtitle and
 * drawableRight by id, so that layout must provide all three. The title can come from XML or
 * setTitle; the subtitle is set only in code. The icon follows the listener: the constructor hides
 * it, and each setOnDrawableRightListener call shows or hides it.
 */
package kh.com.sathapana.referral.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kh.com.sathapana.referral.R;

import ui.callbacks.ActionClickListener;

/**
 * A title over a subtitle (layout_title_with_subtitle), with an optional action icon on the right.
 * The icon shows once a listener is set; a tap runs drawableRightListener.
 */
public final class CustomTileWithSubTitle extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;

    public final CustomTextView titleView;
    public final CustomTextView subTitleView;
    public final View drawableRight;
    /** When true, a tap on the icon enables the subtitle and focuses it. */
    public boolean showDrawableRight;
    public Function0<Unit> drawableRightListener;

    public CustomTileWithSubTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_with_subtitle, this, true);
        this.titleView = findViewById(R.id.textTitle);
        this.subTitleView = findViewById(R.id.textSubtitle);
        this.drawableRight = findViewById(R.id.drawableRight);
        // This reads the same styleable as the editable tile, so both widgets take their title
        // from the same XML attribute at index 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTileWithSubTitle, 0, 0);
        String title = typedArray.getString(0);
        if (title != null) {
            setTitle(title);
        }
        typedArray.recycle();
        // The icon stays hidden until setOnDrawableRightListener receives a non-null listener.
        this.drawableRight.setVisibility(View.GONE);
        // The click handler is attached while the icon is still hidden, so it is already in place
        // when the icon appears.
        this.drawableRight.setOnClickListener(new ActionClickListener(this, this.subTitleView, context, 0));
    }

    public final void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setSubTitle(String subTitle) {
        this.subTitleView.setText(subTitle);
    }

    public final String getSubTitle() {
        // A text view always holds text, so an unset subtitle reads as an empty string.
        return this.subTitleView.getText().toString();
    }

    public final void setOnDrawableRightListener(Function0<Unit> listener) {
        this.drawableRightListener = listener;
        // Passing null hides the icon again, which removes the action from the screen as well as
        // the callback.
        this.drawableRight.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }
}

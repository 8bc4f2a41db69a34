/*
 * Inflates layout_title_with_content_horizontal into itself and binds textTitle and textContent by
 * id. The constructor copies the first attribute of its styleable into the title when that
 * attribute is present, then recycles the attributes. Content is set and read only as plain
 * strings.
 */
package kh.com.sathapana.referral.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kh.com.sathapana.referral.R;

/**
 * A title with its content on the same row (layout_title_with_content_horizontal). The title can
 * come from the contentTitle attribute or setTitle.
 */
public final class CustomTitleWithContentHorizontal extends FrameLayout {
    public final TextView titleView;
    public final TextView contentView;

    public CustomTitleWithContentHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_with_content_horizontal, this, true);
        this.titleView = findViewById(R.id.textTitle);
        this.contentView = findViewById(R.id.textContent);
        // Index 0 is the first attribute declared in CustomTitleWithContentHorizontal; when it is
        // missing, the title keeps the layout's own text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleWithContentHorizontal, 0, 0);
        String title = typedArray.getString(0);
        if (title != null) {
            setTitle(title);
        }
        typedArray.recycle();
    }

    public final void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public final void setContentText(String text) {
        this.contentView.setText(text);
    }

    /**
     * Empty content reads as an empty string.
     */
    public final String getContentText() {
        return this.contentView.getText().toString();
    }
}

/*
 * Inflates a header with an icon and a description, fills them from two optional XML attributes,
 * and lets the description change later. Views are looked up through findCachedView, which
 * memoizes findViewById results in viewCache keyed by boxed id.
 */
package kh.com.sathapana.referral.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.LinkedHashMap;

import kh.com.sathapana.referral.R;

public final class SecondaryHeaderView extends FrameLayout {
    public LinkedHashMap viewCache;

    /**
     * A missing view is not stored, so a failed lookup is repeated on every call; a found view is
     * reused without searching the tree again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View cached = (View) cache.get(id);
        View found;
        if (cached == null) {
            found = this.findViewById(id);
            cached = found;
            if (found != null) {
                cache.put(id, found);
                cached = found;
            }
        }

        return cached;
    }

    public final void setDescription(CharSequence description) {
        // The view under R.id.des must be a CustomTextView or the cast throws ClassCastException;
        // a missing view makes the call a no-op.
        TextView view = (CustomTextView) this.findCachedView(R.id.des);
        if (view != null) {
            view.setText(description);
        }

    }

    public SecondaryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap();
        LayoutInflater.from(context).inflate(R.layout.layout_secondary_header, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecondaryHeaderView, 0, 0);
        // -1 stands for no icon attribute and leaves the layout's own image; a null description
        // likewise keeps the layout's text.
        int iconRes = typedArray.getResourceId(0, -1);
        CharSequence description = typedArray.getString(1);
        if (iconRes != -1) {
            AppCompatImageView iconView = (AppCompatImageView) this.findCachedView(R.id.icon);
            if (iconView != null) {
                iconView.setImageResource(iconRes);
            }
        }

        if (description != null) {
            CustomTextView descriptionView = (CustomTextView) this.findCachedView(R.id.des);
            if (descriptionView != null) {
                descriptionView.setText(description);
            }
        }

        typedArray.recycle();
    }
}

/*
 * Builds a card-shaped toolbar from an inflated layout, then applies the XML attributes read in
 * the constructor: title, app bar background colour, back icon, a menu icon switch and top
 * padding. The constructor keeps references to the title, back button, app bar and menu button.
 * The public setters change those views later and do nothing when a view was not found in the
 * layout. Back and menu clicks are wired to BackClickListener and ToolbarClickListener, each built
 * with this toolbar, and the two Function0 fields hold the callbacks set through the setters.
 */
package kh.com.sathapana.referral.ui.custom;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;


import kh.com.sathapana.referral.R;

import listeners.BackClickListener;
import ui.callbacks.ToolbarClickListener;


public final class CustomToolbarLayout extends MaterialCardView {
    /**
     * Maps a boxed view id to its view; it is filled lazily in the constructor, where the menu
     * button is the one entry stored.
     */
    public LinkedHashMap viewCache;

    public TextView titleView;
    public ImageButton backButton;
    public AppBarLayout appBar;
    public ImageButton menuIconButton;
    public Function0<Unit> onBackListener;
    public Function0<Unit> menuClickListener;

    public final void setTitle(String toolbarTitle) {
        TextView view = this.titleView;
        if (view != null) {
            view.setText(toolbarTitle);
        }

    }

    /**
     * Replaces all four paddings: left, right and bottom become 0, so any horizontal or bottom
     * padding from the layout is overwritten.
     */
    public final void setAppBarPaddingTop(int paddingTop) {
        View view = this.appBar;
        if (view != null) {
            view.setPadding(0, paddingTop, 0, 0);
        }

    }

    public final void setOnBackListener(Function0<Unit> listener) {
        this.onBackListener = listener;
    }

    public final void setMenuClickListener(Function0<Unit> listener) {
        this.menuClickListener = listener;
    }

    /**
     * Setting an icon also makes the menu button visible, since 0 is View.VISIBLE.
     */
    public final void setMenuIcon(int iconRes) {
        ImageView iconView = this.menuIconButton;
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }

        View view = this.menuIconButton;
        if (view != null) {
            view.setVisibility(0);
        }

    }

    /**
     * If the title view is missing, String.valueOf receives a null CharSequence and returns the
     * string "null", not null or an empty string.
     */
    public final String getTitle() {
        TextView view = this.titleView;
        return String.valueOf(view != null ? view.getText() : null);
    }

    public CustomToolbarLayout(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        LayoutInflater inflater = LayoutInflater.from(context);
        int resId = R.layout.layout_custom_app_bar;
        inflater.inflate(resId, this);
        this.titleView = (TextView) this.findViewById(R.id.tvToolbarTitle);
        this.backButton = (ImageButton) this.findViewById(R.id.imvBack);
        this.appBar = (AppBarLayout) this.findViewById(R.id.appBarLayout);
        // resId is reused here so the view-cache lookup at the end of the constructor finds the
        // same menu button.
        resId = R.id.imgMenuIcon;
        this.menuIconButton = (ImageButton) this.findViewById(R.id.imgMenuIcon);
        // The indices 0 to 4 read below refer to the CustomToolbarLayout styleable, and every read
        // must happen before the recycle call further down.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomToolbarLayout, 0, 0);
        String title = typedArray.getString(4);
        if (title != null) {
            TextView titleTextView = this.titleView;
            if (titleTextView != null) {
                titleTextView.setText(title);
            }
        }

        // -1 marks an attribute that was not given, so each block below leaves the layout's own
        // value in place when its attribute is absent.
        int backgroundColor = typedArray.getColor(0, -1);
        int backIconRes = typedArray.getResourceId(1, -1);
        Drawable menuIcon = typedArray.getDrawable(2);
        View view;
        if (backgroundColor != -1) {
            view = this.appBar;
            if (view != null) {
                view.setBackgroundColor(backgroundColor);
            }
        }

        if (backIconRes != -1) {
            ImageView backIconView = this.backButton;
            if (backIconView != null) {
                backIconView.setImageResource(backIconRes);
            }
        }

        Log.e("TAG", "resourceCtbMenuIcon: " + menuIcon);
        if (menuIcon != null) {
            ImageView menuIconView = this.menuIconButton;
            if (menuIconView != null) {
                menuIconView.setImageResource(R.drawable.ic_more_option_vertical);
            }

            view = this.menuIconButton;
            if (view != null) {
                view.setVisibility(0);
            }
        }

        // The dimension comes back in pixels as a float and the cast truncates it, e.g. 24.6
        // becomes 24; -1.0 again means unset.
        float paddingTop = typedArray.getDimension(3, -1.0F);
        if (paddingTop != -1.0F) {
            view = this.appBar;
            if (view != null) {
                view.setPadding(0, (int) paddingTop, 0, 0);
            }
        }

        // Unit 1 is dip, so the elevation is 8 dp converted to pixels, e.g. 16 px at a density of
        // 2.0.
        this.setElevation(TypedValue.applyDimension(1, 8, context.getResources().getDisplayMetrics()));
        typedArray.recycle();
        view = this.backButton;
        if (view != null) {
            // The back listener is handed this toolbar itself, not the current onBackListener
            // value.
            view.setOnClickListener(new BackClickListener(this));
        }

        // Look up the menu icon through the view cache
        Integer menuIconId = resId;
        // The cache was created empty at the top of the constructor, so this lookup falls back to
        // findViewById and stores the button under its id.
        LinkedHashMap cache = this.viewCache;
        Object cachedView = cache.get(menuIconId);
        if (cachedView == null) {
            cachedView = this.findViewById(resId);
            if (cachedView != null) {
                cache.put(menuIconId, cachedView);
            } else {
                cachedView = null;
            }
        }

        ImageButton menuButton = (ImageButton) cachedView;
        if (menuButton != null) {
            // With no menu button in the layout, no click listener is attached.
            menuButton.setOnClickListener(new ToolbarClickListener(this));
        }

    }
}

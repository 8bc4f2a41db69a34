/*
 * Declares a row binding with title and value text views in a ConstraintLayout, plus two
 * variables: a PerformanceResponseModel and an Integer position. The getters return the stored
 * fields directly. The setters are abstract, so a subclass decides how setting a value updates the
 * views.
 */
package app.databinding;

import android.view.View;

import kh.com.sathapana.referral.data.model.performance.PerformanceResponseModel;

public abstract class PerformanceBinding extends BindingBase {

    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public PerformanceResponseModel mPerformance;
    /**
     * A boxed Integer, so it stays null until a subclass setter assigns it.
     */
    public Integer mPosition;
    public PerformanceBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleText
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
    }
    public abstract void setPosition(Integer Position);

    public Integer getPosition() {
        return mPosition;
    }

    public PerformanceResponseModel getPerformance() {
        return mPerformance;
    }
    public abstract void setPerformance(PerformanceResponseModel Performance);
}

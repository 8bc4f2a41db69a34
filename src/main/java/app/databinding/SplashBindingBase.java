/*
 * Passes component and root to BindingBase with a 0 argument, then keeps the single view it is
 * given as splashBackground.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends BindingBase {

    public final View splashBackground;

    public SplashBindingBase(
            Object component,
            View root,
            View splashBackground) {
        super(component, root, 0);
        this.splashBackground = splashBackground;
    }

}

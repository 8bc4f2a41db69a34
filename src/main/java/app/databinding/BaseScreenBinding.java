/*
 * Abstract binding with no view fields; its constructor only forwards the component and root to
 * BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends BindingBase {

    public BaseScreenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}

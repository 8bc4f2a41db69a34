/*
 * Holds one public final reference to a separator view, which a subclass sets once through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBindingBase extends BindingBase {
    public final View separatorView;

    public SeparatorBindingBase(Object _bindingComponent, View _root, View view) {
        super(_bindingComponent, _root, 0);
        this.separatorView = view;
    }
}

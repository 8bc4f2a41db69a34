/*
 * Base binding that keeps one view of its layout in a public final field and leaves the rest of
 * the setup to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends BindingBase {
    public final View singleView;
    public SingleViewBinding(Object localFieldObject, View root, View singleView) {

        super(localFieldObject, root, 0);

        this.singleView = singleView;
    }
}

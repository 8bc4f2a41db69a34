package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What every generated binding answers alike here: no layout observes a field, and no variable
 * is set through an id (the app has no BR ids; the bindings with variables have typed setters).
 */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

/*
 * Gives a data-binding activity a lazily built Hilt activity component and has its fields injected
 * once its context is available. The constructor registers a HiltInjectCallback, which checks the
 * injected flag and calls e() to get the component. Both e() and generatedComponent() return the
 * component held by one ActivityComponentManager.
 */
package app.hilt.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kh.com.sathapana.referral.base.BaseBindingActivity;

public abstract class BaseHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * Double-checked creation: componentManager is volatile, so the unlocked null test sees a
     * finished manager, and the lock keeps two racing threads from each building one.
     */
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseHiltActivity() {
        addOnContextAvailableListener(new HiltInjectCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

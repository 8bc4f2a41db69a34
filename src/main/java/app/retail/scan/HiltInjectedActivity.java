/*
 * Base for binding activities that lazily create one ActivityComponentManager and expose its
 * component. It routes the default ViewModel factory through DefaultViewModelFactories and
 * registers a one-time injection that runs when a context becomes available.
 */
package app.retail.scan;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kh.com.sathapana.referral.base.BaseBindingActivity;

public abstract class HiltInjectedActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check in e sees a manager that another thread has fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by HiltInjectionListener before it injects, so later context callbacks do nothing.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return e();
    }

    /**
     * Double-checked locking on lock creates at most one manager, even when several threads call e
     * at once.
     */
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltInjectedActivity() {
        this.injected = false;
        // Registered in the constructor. Injection happens when the listener's onContextAvailable()
        // is called.
        addOnContextAvailableListener(new HiltInjectionListener(this));
    }
}

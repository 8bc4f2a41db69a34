package app.hilt.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kh.com.sathapana.referral.base.BaseBindingActivity;

public abstract class BaseHiltActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> implements pd.b_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the lock makes sure only one manager is created, and volatile makes
     * the published instance visible to other threads.
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    /**
     * Registered in the constructor so the inject callback is in place before it can fire.
     */
    public BaseHiltActivity() {
        A(new HiltInjectCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return nd.a_2.a(this, super.k());
    }
}

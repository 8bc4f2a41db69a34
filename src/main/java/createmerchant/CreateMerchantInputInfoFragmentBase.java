/*
 * Gives a data-binding fragment Hilt injection. Attaching creates a context wrapper tied to this
 * fragment, then injects the concrete input-info fragment a single time through a lazily created
 * component manager. The same wrapper is returned by getContext and used when inflating layouts,
 * so views and view models see this fragment's bindings. initContextWrapper must run before
 * injection, the injected flag prevents a second injection, and a double-checked lock creates the
 * manager once.
 */
package createmerchant;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.create_merchant.CreateMerchantInputInfoFragment;

public abstract class CreateMerchantInputInfoFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager<Object> {
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity; a first attach, or a repeat
        // attach to the same activity, passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Either onAttach overload may run, and this flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((CreateMerchantInputInfoInjector) generatedComponent()).inject((CreateMerchantInputInfoFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment can
        // obtain its dependencies.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the Hilt context wrapper on first use
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The super call avoids the overriding getContext, which would call back into this
            // method.
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = wrapper;
            // Saved for getContext, which uses it to decide whether to return the wrapper when
            // there is no host context.
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock on its fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so concurrent first callers still create a single
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CreateMerchantInputInfoInjector) generatedComponent()).inject((CreateMerchantInputInfoFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created here can be Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the fix is enabled; otherwise it returns
        // the wrapper.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}

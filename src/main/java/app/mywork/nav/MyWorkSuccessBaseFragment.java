/*
 * Provides Hilt injection for a MyWorkSuccessFragment. On attach it wraps the host context, builds
 * the component manager lazily and injects the fragment a single time via WorkSuccessInjector. The
 * wrapper and component are then shared by getContext, onGetLayoutInflater and the default view
 * model factory, so these rely on a prior attach.
 */
package app.mywork.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.my_work.MyWorkSuccessFragment;



public abstract class MyWorkSuccessBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {

    /**
     * Created once and kept; getContext hands this out in place of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's getContext fix is disabled; if so, getContext still returns the wrapper
     * after detach.
     */
    public boolean isHiltContext;
    /**
     * Volatile so the first, unlocked null check reads a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * super.getContext supplies the real host context and avoids calling back into the overriding
     * getContext.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper error = contextWrapper;
        // Throws if a wrapper already exists for a different activity, since it would keep
        // pointing at the old host.
        Preconditions.checkArgument(
            error == null || FragmentComponentManager.findActivity(error) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();

        // One injection per instance even if both attach overloads fire; the cast requires this
        // object to be a MyWorkSuccessFragment.
        if (!injected) {
            injected = true;
            ((WorkSuccessInjector) generatedComponent()).inject((MyWorkSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapper holding this fragment, so inflated views can reach
        // fragment-scoped bindings.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock only while still null, then re-check, so the manager is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does not verify that the activity matches the cached wrapper.
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((WorkSuccessInjector) generatedComponent()).inject((MyWorkSuccessFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and defers the rest to the parent factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null comes back only for a detached fragment with the fix active; otherwise the cached
        // wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}

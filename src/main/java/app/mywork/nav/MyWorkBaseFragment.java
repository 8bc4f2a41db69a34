/*
 * Sets up Hilt injection for a MyWorkFragment: on attach it wraps the host context, builds the
 * fragment's component once and injects the instance. The wrapped context is then handed to
 * getContext, layout inflation and view model creation. The wrapper, the component manager and the
 * injected flag are per-instance state shared by these methods, and attach must run before
 * injected fields are read.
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
import kh.com.sathapana.referral.ui.my_work.MyWorkFragment;



public abstract class MyWorkBaseFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> implements GeneratedComponentManager {
  /**
   * Created on first need and reused for the fragment's life; getContext returns it instead of the
   * host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper even
   * after the host context is gone.
   */
  public boolean isHiltContext;
  /**
   * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Reads the host context through super.getContext so the overriding getContext below is not
   * re-entered.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper error = contextWrapper;
    // Rejects a second attach to a different activity, because the cached wrapper would still
    // point at the first one.
    Preconditions.checkArgument(error == null || FragmentComponentManager.findActivity(error) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both attach overloads can run for one attach, so the flag keeps injection to a single call;
    // the cast needs the concrete class to be MyWorkFragment.
    if (!injected) {
        injected = true;
        ((MyWorkFragmentInjector) generatedComponent()).inject((MyWorkFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so views inflated for this fragment see the fragment's
    // Hilt context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is still null, and the second check stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
        injected = true;
        ((MyWorkFragmentInjector) generatedComponent()).inject((MyWorkFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent factory so view models requested here can be built with Hilt dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null only when the host context is gone and the fix is active; otherwise the cached wrapper
    // is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}

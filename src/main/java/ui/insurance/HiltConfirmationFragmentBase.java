package ui.insurance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.p0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import dh.z_2;

import kh.com.sathapana.referral.base.BaseBindingFragment;
import kh.com.sathapana.referral.ui.request_banking_service.request_insurance.RequestInsuranceConfirmationFragment;

/**
 * Injects the subclass once through e(); the casts allow only RequestInsuranceConfirmationFragment
 * as the subclass.
 */
public abstract class HiltConfirmationFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements pd.b_2 {

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean hasParentContext;

    /**
     * The body runs only once; hasParentContext keeps the value from that first call.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.u(), this);
            hasParentContext = ld.a_2.a(super.u());
        }
    }

    @Override
    public final void P(Activity activity) {
        Y = true;
        // Fails when a wrapper already exists and f_2.b of it is not this activity.
        z_2.B(componentContext == null || dagger.hilt.android.internal.managers.f_2.b(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Q shares this flag, so injection happens at most once, whichever runs first.
        if (!injected) {
            injected = true;
            ((ConfirmationFragmentInjector) e()).inject((RequestInsuranceConfirmationFragment) this);
        }
    }

    @Override
    public final LayoutInflater X(Bundle savedInstanceState) {
        LayoutInflater inflater = super.X(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: volatile plus the lock build the manager at most once across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final void Q(Context context) {
        super.Q(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ConfirmationFragmentInjector) e()).inject((RequestInsuranceConfirmationFragment) this);
        }
    }

    @Override
    public final p0_2.b_2 k() {
        return nd.a_2.b(this, super.k());
    }

    @Override
    public final Context u() {
        // Null only if super gives no context and none was recorded; otherwise the wrapper.
        if (super.u() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}

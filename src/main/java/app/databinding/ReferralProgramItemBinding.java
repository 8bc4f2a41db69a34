/*
 * Binds one referral-program item. setProgram stores an EReferralProgramModel, sets dirty bit 1
 * and requests a rebind; executeBindings then writes the model's titleRes and subtitleRes into
 * titleView and valueView as resource ids. The constructor and invalidateAll set bit 2, so a full
 * pass also runs before any program is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.EReferralProgramModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ReferralProgramItemBinding extends ReferralProgramBaseBinding {
    /**
     * Only the two icons, slots 3 and 4, are found by id. Slots 0 to 2 come from layout tags and
     * are cleared in the constructor.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imvIcon, 3);
        viewIds.put(R.id.imvIconRight, 4);
    }

    public ReferralProgramItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ReferralProgramItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (CustomTextView) bindings[2],
                (CustomTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Both ids start at 0 and are replaced only when a program is present.
        int title = 0;
        int value = 0;
        long changed;

        synchronized (this) {
            changed = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 1 marks a new program, bit 2 a full rebind.
        EReferralProgramModel program = this.program;
        // The mask 3 accepts either bit. For example, a setProgram call after the first pass
        // leaves dirtyFlags at 1; 1 & 3 is 1, so both texts are rewritten from the model.
        if ((changed & 3) != 0 && program != null) {
            title = program.titleRes;
            value = program.subtitleRes;
        }
        if ((changed & 3) != 0) {
            // setText receives resource ids here, not strings.
            titleView.setText(title);
            valueView.setText(value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setProgram(EReferralProgramModel program) {
        // The program is stored before the bit is set so that the rebind reads it.
        this.program = program;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}

/*
 * Binds the referral dashboard layout and pushes six bound values into its views. Each setter
 * stores its value in a base-class field, sets its own bit in dirtyFlags under the lock and
 * requests a rebind. executeBindings then reads and clears the flags in one locked step and
 * updates only the views whose bit, or the full-rebind bit 64, is set. The constructor and
 * invalidateAll both set 64, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;
import kh.com.sathapana.referral.ui.custom.CustomToolbarLayout;
import kh.com.sathapana.referral.ui.custom.performance_graph.ReferralPerformanceGraph;
import kh.com.sathapana.referral.utils.SathapanaExtKt;

public final class ReferralDashboardBinding extends ReferralDashboardBindingBase {
    /**
     * Slots 7 to 14 come from these ids. Slots 0 to 6 are not listed, so they are matched through
     * layout tags, which the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbar, 7);
        viewIds.put(R.id.filterButtons, 8);
        viewIds.put(R.id.dateFilterBtn, 9);
        viewIds.put(R.id.swipeRefresh, 10);
        viewIds.put(R.id.referralGraph, 11);
        viewIds.put(R.id.graphSeparator, 12);
        viewIds.put(R.id.textLabelIncome, 13);
        viewIds.put(R.id.requestList, 14);
    }

    public ReferralDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 15 covers slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private ReferralDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments match ReferralDashboardBindingBase's constructor by position: slot 2
        // becomes summaryCard, slot 1 balanceText, slot 9 graphCard, slot 4 commissionText, slot
        // 11 performanceGraph, slot 3 referralText, slot 5 labelText and slot 6 valueText.
        super(bindingComponent, root, (MaterialCardView) bindings[2], (CustomToolbarLayout) bindings[7],
                (CustomTextView) bindings[1], (MaterialCardView) bindings[9], (CustomTextView) bindings[4],
                (View) bindings[12], (ReferralPerformanceGraph) bindings[11], (CustomTextView) bindings[3],
                (RecyclerView) bindings[14], (SwipeRefreshLayout) bindings[10], (TextView) bindings[5],
                (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the tags of the slots that were found by tag: 2, 1, 4, 0, 3, 5 and 6.
        this.summaryCard.setTag(null);
        this.balanceText.setTag(null);
        this.commissionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.referralText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 64 makes every branch in executeBindings run on the first pass.
            dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String recyclerLabel;
        long flags;

        // Reading and zeroing the flags under one lock means that a setter running during this
        // pass sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each low bit marks one changed variable; bit 64 rebinds everything.
        String balance = this.balanceValue;
        String referralText = this.referralValue;
        Boolean isVisible = this.graphVisible;
        String label = this.valueAmount;
        String passedStr = this.commissionValue;
        recyclerLabel = this.labelValue;
        // A null graphVisible counts as false, so the card is hidden and no unboxing takes place.
        boolean visible = false;
        // The mask 68 is 64 plus 4, the graphVisible bit. The masks below pair 64 with 1, 16, 2,
        // 32 and 8 in the same way.
        if ((flags & 68) != 0 && isVisible != null) {
            visible = isVisible;
        }
        if ((flags & 68) != 0) {
            // graphVisible controls summaryCard, not graphCard. For example,
            // setGraphVisible(false) sets bit 4; 4 & 68 is nonzero, so the card becomes INVISIBLE
            // (4) and keeps its layout space, while true calls the imported show helper.
            View targetView = this.summaryCard;
            if (visible) {
                SathapanaExtKt.show(targetView);
            } else {
                targetView.setVisibility(4);
            }
        }
        if ((flags & 65) != 0) {
            this.balanceText.setText(balance);
        }
        // For example, setCommissionValue sets bit 16. 16 & 80 is nonzero but 16 & 65 is zero, so
        // only commissionText is rewritten on that pass.
        if ((flags & 80) != 0) {
            this.commissionText.setText(passedStr);
        }
        if ((flags & 66) != 0) {
            this.referralText.setText(referralText);
        }
        if ((flags & 96) != 0) {
            // labelValue, read into recyclerLabel above, goes to labelText under bit 32.
            this.labelText.setText(recyclerLabel);
        }
        if ((flags & 72) != 0) {
            // valueAmount, bit 8, fills valueText.
            this.valueText.setText(label);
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
            // This is the same full-rebind bit the constructor uses, so every view is rewritten.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setLabelValue(String value) {
        // The field is set before the bit so that the pass the bit triggers reads the new value.
        // notifyChange then tells observers of the binding before the rebind is requested.
        this.labelValue = value;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 32;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setBalanceValue(String value) {
        this.balanceValue = value;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setReferralValue(String value) {
        this.referralValue = value;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setGraphVisible(Boolean visible) {
        // null is accepted, and executeBindings treats it as hidden.
        this.graphVisible = visible;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCommissionValue(String str) {
        // The commission value is bit 16.
        this.commissionValue = str;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setValueAmount(String str) {
        // The value amount is bit 8.
        this.valueAmount = str;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 8;
        }
        notifyChange();
        requestRebind();
    }
}

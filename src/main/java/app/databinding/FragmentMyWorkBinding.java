/*
 * Binds the my-work screen's toolbar buttons, filter cards, refresh container, list, empty text
 * and toast card to public fields. viewIds gives each layout id an index, and
 * ViewDataBinding.mapBindings walks the inflated tree to fill an array at those indices. The
 * private constructor then picks the needed views out of that array by index. dirtyFlags holds the
 * pending-rebind state that invalidateAll, executeBindings and hasPendingBindings share under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class FragmentMyWorkBinding extends BindingBase {

    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnClose;
    public final AppCompatImageButton imgMenuIcon;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialCardView dateFilterButton;
    public final CustomTextView dateText;
    public final MaterialCardView bankServiceButton;
    public final CustomTextView bankServiceText;
    public final RecyclerView recyclerView;
    public final CustomTextView emptyHistoryText;
    public final CardView overlay;

    /**
     * Layout id to array index. Indices 1, 2, 4, 7 and 13 are mapped for the walk but not kept in
     * a field.
     */
    public static final SparseIntArray viewIds;

    /**
     * A nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customToolbar, 1);
        viewIds.put(R.id.appBarLayout, 2);
        viewIds.put(R.id.imvBack, 3);
        viewIds.put(R.id.tvToolbarTitle, 4);
        viewIds.put(R.id.imgMenuIcon, 5);
        viewIds.put(R.id.swipeRefresh, 6);
        viewIds.put(R.id.filterButtons, 7);
        viewIds.put(R.id.dateFilterBtn, 8);
        viewIds.put(R.id.dateFilter, 9);
        viewIds.put(R.id.allRequestFilterBtn, 10);
        viewIds.put(R.id.requestFilter, 11);
        viewIds.put(R.id.recyclerView, 12);
        viewIds.put(R.id.progressBar, 13);
        viewIds.put(R.id.emptyHistoryText, 14);
        viewIds.put(R.id.cardToastMessage, 15);
        viewIds.put(R.id.btnClose, 16);
    }

    public FragmentMyWorkBinding(DataBindingComponent bindingComponent, View rootView) {
        // 17 slots are the root plus ids 1 to 16. The count must track the highest index in
        // viewIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 17, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as registered in viewIds (0 is the root).
    private FragmentMyWorkBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        // Index 3 is imvBack, so the toolbar's back image fills btnBack. In the same way, 8
        // (dateFilterBtn) fills dateFilterButton, 10 (allRequestFilterBtn) fills bankServiceButton
        // and 15 (cardToastMessage) fills overlay.
        this.btnBack = (AppCompatImageButton) bindings[3];
        this.imgMenuIcon = (AppCompatImageButton) bindings[5];
        this.btnClose = (AppCompatImageButton) bindings[16];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        this.dateFilterButton = (MaterialCardView) bindings[8];
        this.dateText = (CustomTextView) bindings[9];
        this.bankServiceButton = (MaterialCardView) bindings[10];
        this.bankServiceText = (CustomTextView) bindings[11];
        this.recyclerView = (RecyclerView) bindings[12];
        this.emptyHistoryText = (CustomTextView) bindings[14];
        this.overlay = (CardView) bindings[15];
        // -1 sets every bit while the fields are assigned. It is replaced by 1 below, so
        // construction ends with exactly one pending bit.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag.
        constraintLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so that
        // DataBindingUtil.getBinding(root) returns it.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the pending bit set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        int outOfRange = 1;
        synchronized (this) {
            {
                if (this.dirtyFlags != 0) {
                    return (outOfRange > 0);
                }
            }
            int inRange = 0;
            outOfRange = inRange;
            return (outOfRange > 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Binds a performance entry to a title and a value text view. setPerformance() and setPosition()
 * store a value, set a dirty bit, notify observers and request a rebind. executeBindings() then
 * takes and clears the bits under the lock and updates only the views those bits cover. The title
 * and value texts come from the performance model, and the position is applied as the title's text
 * color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.model.performance.PerformanceResponseModel;

public final class ReferralPerformanceBinding extends PerformanceBinding {

    /**
     * Only the progress bar ID is listed, at slot 3; slots 1 and 2 are not in this map.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public ReferralPerformanceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                4,
                null,
                viewIdToIndex
        ));
    }

    private ReferralPerformanceBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                (TextView) objects[2],
                (TextView) objects[1],
                (ConstraintLayout) objects[0]
        );
        // All three bound views have their plain tags cleared before the root gets its keyed
        // dataBinding tag.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 4 marks everything dirty, so the first pass sets both texts and the text
            // color.
            dirtyFlags = 4;
        }
        requestRebind();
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setPosition(Integer value) {
        // Stored before bit 2 is set, so the next executeBindings() reads the new value.
        this.mPosition = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // notifyChange() tells property listeners on this binding that its values changed.
        notifyChange();
        requestRebind();
    }

    /**
     * Follows the same sequence as setPosition() but with bit 1. Calling both before a pass leaves
     * dirtyFlags at 3, and one pass then applies both.
     */
    @Override
    public final void setPerformance(PerformanceResponseModel value) {
        this.mPerformance = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    // Flag bits: 1 = performance changed, 2 = position changed, 4 = rebind everything.
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        PerformanceResponseModel performance = this.mPerformance;
        Integer position = this.mPosition;
        String displayNumber = null;
        String displayDate = null;
        int i = 0;
        // Mask 5 tests bits 1 and 4: a performance change or a full rebind. A null performance
        // leaves both strings null, and setText(null) then shows empty text.
        if ((l & 5) != 0) {
            if (performance != null) {
                displayNumber = performance.getDisplayNumber();
                displayDate = performance.getDisplayDate();
            }
        }
        // Mask 6 tests bits 2 and 4. After setPosition(3) alone the flags are 2, so 2 & 6 = 2 and
        // i becomes 3, while 2 & 5 = 0 leaves both texts untouched. A null position leaves i at 0.
        if ((l & 6) != 0 && position != null) {
            i = position;
        }
        if ((l & 5) != 0) {
            this.titleText.setText(displayDate);
            this.valueText.setText(displayNumber);
        }
        if ((l & 6) != 0) {
            // The position value itself is passed as the color int.
            this.titleText.setTextColor(i);
        }
    }

    static {
        // With one entry, mapBindings can place only the progress bar by ID. The array size of 4
        // covers slots 0 to 3.
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdToIndex = sparseintarray;
        sparseintarray.put(R.id.referringProgressBar, 3);
    }
}

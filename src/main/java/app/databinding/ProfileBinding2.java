/*
 * Binds a profile screen and pushes three strings from a UserProfileModel into its texts.
 * bindProfile stores the model and sets bit 1 of dirtyFlags, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock, then writes full name, total amount
 * and currency if either bit was set. Ten views go to AbstractProfileBinding; viewIndexes maps
 * eight ids, and slots 1 to 3 are not among them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import kh.com.sathapana.referral.R;
import kh.com.sathapana.referral.data.model.profile.UserProfileModel;
import kh.com.sathapana.referral.ui.custom.CustomTextView;

public final class ProfileBinding2 extends AbstractProfileBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover index 11, the highest in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] viewSet) {

        super(bindingComponent, root, (ConstraintLayout) viewSet[4], (CircleImageView) viewSet[6], (View) viewSet[10], (CustomTextView) viewSet[11], (CustomTextView) viewSet[7], (RecyclerView) viewSet[9], (CustomTextView) viewSet[1], (CustomTextView) viewSet[3], (CustomTextView) viewSet[2], (Space) viewSet[8]);
        dirtyFlags = -1L;
        ((ConstraintLayout) viewSet[0]).setTag(null);
        // The three texts written in executeBindings get their tags cleared, like slot 0's
        // ConstraintLayout.
        emailText.setTag(null);
        addressText.setTag(null);
        statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 2, the invalidateAll bit, so the first rebind writes the texts even before
            // any profile is bound; with no model they are set to null.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read after the lock is released. bindProfile writes this field before taking the lock,
        // so a rebind that saw bit 1 also sees that model.
        UserProfileModel userProfile = this.userProfile;

        // Mask 3 keeps both bits, so either a new profile or a full invalidation rebinds the three
        // texts. Example: after only bindProfile, flags is 1 and 1 & 3 = 1.
        long dirty = flags & 3L;
        String fullName = null;
        String totalAmount;
        String currency;
        // A null profile leaves all three strings null, so a rebind clears the texts instead of
        // keeping their old values.
        if (dirty != 0L && userProfile != null) {
            currency = userProfile.getCurrency();
            fullName = userProfile.getFullName();
            totalAmount = userProfile.getTotalAmount();
        } else {
            currency = null;
            totalAmount = null;
        }

        if (dirty != 0L) {
            // emailText receives the full name, addressText the total amount and statusText the
            // currency.
            emailText.setText(fullName);
            addressText.setText(totalAmount);
            statusText.setText(currency);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void bindProfile(UserProfileModel model) {
        this.userProfile = model;
        synchronized (this) {
            // OR keeps any pending bit 2 from invalidateAll, so a requested full rebind is not
            // lost when a profile arrives.
            dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.header, 4);
        array.put(R.id.guideline2, 5);
        array.put(R.id.imageProfile, 6);
        array.put(R.id.referralId, 7);
        array.put(R.id.guideline3, 8);
        array.put(R.id.rvMenu, 9);
        array.put(R.id.line1, 10);
        array.put(R.id.logoutBtn, 11);

        viewIndexes = array;
    }
}

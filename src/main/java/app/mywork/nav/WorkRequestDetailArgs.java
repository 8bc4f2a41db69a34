/*
 * Navigation arguments for the request detail screen, holding one optional selected work item.
 * fromBundle rebuilds them from a destination's Bundle and yields a null item when the key is
 * absent. equals and hashCode depend only on that item, so two argument objects with equal items
 * compare equal.
 */
package app.mywork.nav;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;

public final class WorkRequestDetailArgs implements NavArgs {
    public final BankServiceHistoryDetailResponseModel selectedWork;

    public WorkRequestDetailArgs() {
        selectedWork = null;
    }

    public WorkRequestDetailArgs(BankServiceHistoryDetailResponseModel selectedWork) {
        this.selectedWork = selectedWork;
    }

    public static final WorkRequestDetailArgs fromBundle(Bundle bundle) {
        BankServiceHistoryDetailResponseModel __model;
        // Checks the bundle and tells whether it holds the "selectedWork" key
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so a Parcelable or Serializable value of an app
        // class can be unmarshalled from the bundle.
        bundle.setClassLoader(WorkRequestDetailArgs.class.getClassLoader());
        if (bundle.containsKey("selectedWork")) {
            // The check runs against the declared model class, not the stored value. If that class
            // were neither Parcelable nor Serializable, every bundle containing the key would
            // throw here.
            if (Parcelable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class) || Serializable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class)) {
                // A key that is present but mapped to null also yields a null selectedWork, the
                // same result as a missing key.
                __model = (BankServiceHistoryDetailResponseModel) bundle.get("selectedWork");
            } else {
                throw new UnsupportedOperationException(BankServiceHistoryDetailResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __model = null;
        }
        return new WorkRequestDetailArgs(__model);
    }

    @Override
    public final String toString() {
        // Uses the model's own toString, or prints null when no item was passed.
        return new StringBuilder("MyWorkRequestDetailFragmentArgs(selectedWork=").append(selectedWork).append(")").toString();
    }

    @Override
    public final int hashCode() {
        BankServiceHistoryDetailResponseModel selectedWork = this.selectedWork;
        // Returning zero for a missing item keeps hashCode consistent with equals, which treats
        // two null items as equal.
        return selectedWork == null ? 0 : selectedWork.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WorkRequestDetailArgs)) {
            return false;
        }
        WorkRequestDetailArgs that = (WorkRequestDetailArgs) object;
        if (!Intrinsics.areEqual(selectedWork, that.selectedWork)) {
            return false;
        }
        return true;
    }
}

package app.mywork.nav;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;

/**
 * Navigation arguments for the work request detail screen. selectedWork is null when the bundle
 * has no "selectedWork" key.
 */
public final class WorkRequestDetailArgs implements s3.d {
    public final BankServiceHistoryDetailResponseModel selectedWork;

    public WorkRequestDetailArgs() {
        selectedWork = null;
    }

    public WorkRequestDetailArgs(BankServiceHistoryDetailResponseModel selectedWork) {
        this.selectedWork = selectedWork;
    }

    /**
     * A missing key gives args with a null selection instead of an error. The
     * Parcelable/Serializable test looks at the declared class, not the stored value, so it gives
     * the same result for every bundle.
     */
    public static final WorkRequestDetailArgs fromBundle(Bundle bundle) {
        BankServiceHistoryDetailResponseModel __model;
        // Checks the bundle and tells whether it holds the "selectedWork" key
        if (android.support.v4.media.a_2.l(bundle, "bundle", WorkRequestDetailArgs.class, "selectedWork")) {
            if (Parcelable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class) || Serializable.class.isAssignableFrom(BankServiceHistoryDetailResponseModel.class)) {
                __model = (BankServiceHistoryDetailResponseModel) bundle.get("selectedWork");
            } else {
                throw new UnsupportedOperationException(android.support.v4.media.b_2.c(BankServiceHistoryDetailResponseModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            __model = null;
        }
        return new WorkRequestDetailArgs(__model);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.g("MyWorkRequestDetailFragmentArgs(selectedWork=").append(selectedWork).append(")").toString();
    }

    @Override
    public final int hashCode() {
        BankServiceHistoryDetailResponseModel selectedWork = this.selectedWork;
        // A null selection hashes to 0.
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
        if (!t9.e_2.u(selectedWork, that.selectedWork)) {
            return false;
        }
        return true;
    }
}

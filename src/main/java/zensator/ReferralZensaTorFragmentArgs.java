package zensator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kh.com.sathapana.referral.data.model.history_referral.EReferralHistoryType;

public final class ReferralZensaTorFragmentArgs implements s3.d {

    public final EReferralHistoryType historyType;

    public ReferralZensaTorFragmentArgs(EReferralHistoryType historyType) {
        this.historyType = historyType;
    }

    /**
     * Fails fast on a missing key, an unsupported type or a null value, so the result always holds
     * a non-null historyType.
     */
    public static final ReferralZensaTorFragmentArgs fromBundle(Bundle bundle) {
        if (!android.support.v4.media.a_2.l(bundle, "bundle", ReferralZensaTorFragmentArgs.class, "historyType")) {
            throw new IllegalArgumentException("Required argument \"historyType\" is missing and does not have an android:defaultValue");
        }
        // Checked on the class rather than the value, so it passes or fails the same way for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(EReferralHistoryType.class) &&
                !Serializable.class.isAssignableFrom(EReferralHistoryType.class)) {
            throw new UnsupportedOperationException(android.support.v4.media.b_2.c(EReferralHistoryType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        EReferralHistoryType historyType;
        historyType = (EReferralHistoryType) bundle.get("historyType");
        if (historyType == null) {
            throw new IllegalArgumentException("Argument \"historyType\" is marked as non-null but was passed a null value.");
        }
        return new ReferralZensaTorFragmentArgs(historyType);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReferralZensaTorFragmentArgs that = (ReferralZensaTorFragmentArgs) object;
        // Equality rests only on historyType being the same instance.
        if (historyType != that.historyType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on historyType being non-null, as fromBundle guarantees.
        return historyType.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.g("ReferralZensaTorFragmentArgs(historyType=").append(historyType).append(')')
                .toString();
    }
}

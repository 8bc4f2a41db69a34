/*
 * History filters. Each pairs a title string resource with the value used as the API request, and
 * parcels as its constant name.
 */
package kh.com.sathapana.referral.data.model.history_referral;

import android.os.Parcel;
import android.os.Parcelable;

import kh.com.sathapana.referral.R;

public enum EHistoryType implements Parcelable {
    /**
     * ALL's request value is the empty string, whereas CREATE_RETAIL uses "none".
     */
    ALL(R.string.all, ""),
    PENDING(R.string.pending, "pending"),
    COMPLETED(R.string.complete, "completed"),
    REJECTED(R.string.reject, "rejected"),
    CREATE_RETAIL(R.string.online_acc, "none");

    public static final Parcelable.Creator<EHistoryType> CREATOR = new EHistoryType.Creator();
    private int title;
    private String apiRequest;

    EHistoryType(int title, String apiRequest) {
        this.title = title;
        this.apiRequest = apiRequest;
    }

    public final String getApiRequest() {
        return this.apiRequest;
    }

    public final void setApiRequest(String apiRequest) {
        this.apiRequest = apiRequest;
    }

    public final int getTitle() {
        return this.title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the constant's name is written, not title or apiRequest. The receiver gets the
        // constant as it exists in its own process, so setter changes are not carried.
        out.writeString(this.name());
    }

    public static final class Creator implements android.os.Parcelable.Creator<EHistoryType> {
        @Override
        public EHistoryType createFromParcel(Parcel parcel) {
            // Enum.valueOf throws IllegalArgumentException for a name with no matching constant,
            // and NullPointerException when readString returns null.
            return Enum.valueOf(EHistoryType.class, parcel.readString());
        }

        @Override
        public EHistoryType[] newArray(int size) {
            return new EHistoryType[size];
        }
    }
}

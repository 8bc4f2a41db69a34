/*
 * Two referral history kinds. Each pairs an icon drawable, a title string resource and an int text
 * value. Like EHistoryType, it parcels only its constant name and is rebuilt with Enum.valueOf.
 */
package kh.com.sathapana.referral.data.model.history_referral;

import android.os.Parcel;
import android.os.Parcelable;

import kh.com.sathapana.referral.R;

public enum EReferralHistoryType implements Parcelable {
    /**
     * Both constants pass -1 as text, so getText returns -1 for either unless setText changes it.
     */
    CREATE_RETAIL(R.drawable.ic_create_online_account, R.string.online_acc, -1),
    BANKING_SERVICE(R.drawable.construction, R.string.banking_service, -1);

    public static final Parcelable.Creator<EReferralHistoryType> CREATOR = new EReferralHistoryType.Creator();
    /**
     * The setters below mutate a constant that is shared across the whole process, not a per-use
     * copy.
     */
    private int icon;
    private int title;
    private int text;

    EReferralHistoryType(int icon, int title, int text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final int getTitle() {
        return this.title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final int getText() {
        return this.text;
    }

    public final void setText(int text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field values are not written. Renaming a constant breaks the reading of any parcel that
        // holds the old name, because Creator matches by name.
        out.writeString(this.name());
    }

    public static final class Creator implements android.os.Parcelable.Creator<EReferralHistoryType> {
        @Override
        public EReferralHistoryType createFromParcel(Parcel parcel) {
            // Throws IllegalArgumentException when the name matches no constant, and
            // NullPointerException when the string read is null.
            return Enum.valueOf(EReferralHistoryType.class, parcel.readString());
        }

        @Override
        public EReferralHistoryType[] newArray(int size) {
            return new EReferralHistoryType[size];
        }
    }
}

/*
 * Names the request service types and makes them Parcelable by writing each constant's name and
 * reading it back with valueOf.
 */
package kh.com.sathapana.referral.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum ERequestServiceType implements Parcelable {
    POS_TERMINAL, POS_CLOUDED, MERCHANT_QR;

    public static final Creator<ERequestServiceType> CREATOR = new Creator<ERequestServiceType>() {

        @Override
        public ERequestServiceType[] newArray(int size) {
            return new ERequestServiceType[size];
        }

        @Override
        public ERequestServiceType createFromParcel(Parcel parcel) {
            // The string read here must be one written by writeToParcel, because valueOf throws on
            // a name that no constant has, or on null.
            return ERequestServiceType.valueOf(parcel.readString());
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name());
    }
}

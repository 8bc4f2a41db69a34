/*
 * Bundles the four animation resources of a screen transition, one pair for opening and one for
 * closing. Like ERequestServiceType, it is Parcelable by constant name.
 */
package kh.com.sathapana.referral.data;

import android.os.Parcel;
import android.os.Parcelable;

import kh.com.sathapana.referral.R;

import kotlin.jvm.internal.Intrinsics;

public enum NavigatingAnimationType implements Parcelable {
    BOTTOM_UP(R.anim.activity_slide_up, R.anim.no_animation, R.anim.no_animation, R.anim.activity_slide_down),
    SLIDE_IN_RIGHT_COVER(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left_slow, R.anim.activity_slide_in_left_slow, R.anim.activity_slide_out_right),
    /**
     * A zero in a slot holds no animation resource, so this constant animates only the closing
     * exit.
     */
    SLIDE_BACK_DOWN_NO_ENTRY(0, 0, 0, R.anim.activity_slide_down),
    SLIDE_IN_RIGHT(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left, R.anim.activity_slide_in_left, R.anim.activity_slide_out_right),
    NO_ANIM(0, 0, 0, 0);

    public static final Creator<NavigatingAnimationType> CREATOR = new Creator<NavigatingAnimationType>() {
        @Override
        public NavigatingAnimationType[] newArray(int size) {
            return new NavigatingAnimationType[size];
        }

        @Override
        public NavigatingAnimationType createFromParcel(Parcel parcel) {
            // valueOf throws for a string that names no constant, so writer and reader must agree
            // on constant names.
            return NavigatingAnimationType.valueOf(parcel.readString());
        }
    };

    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    /**
     * The parameters map in order: the opening entry and exit go to enterAnim and exitAnim, and
     * the closing entry and exit go to popEnterAnim and popExitAnim. For example, BOTTOM_UP slides
     * up on open and down on close.
     */
    NavigatingAnimationType(int animEntryOpen, int animExitOpen, int animEntryClose, int animExitClose) {
        this.enterAnim = animEntryOpen;
        this.exitAnim = animExitOpen;
        this.popEnterAnim = animEntryClose;
        this.popExitAnim = animExitClose;
    }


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

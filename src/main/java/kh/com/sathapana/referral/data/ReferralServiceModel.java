/*
 * Holds one service's referral totals, filled by Gson from the JSON keys type, total_count,
 * total_incentive and currency, and passed between screens as a Parcelable. getServiceType turns
 * the free-form type key into an EAllReferralService constant, compareTo sorts models by that key,
 * and formatIncentive renders the incentive as a two-decimal amount. Equality and hashing use all
 * four fields, while ordering uses only the key. The parcel reader in CREATOR and writeToParcel
 * must keep the same field order.
 */
package kh.com.sathapana.referral.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralServiceModel implements Parcelable, Comparable {
    public static final Creator<ReferralServiceModel> CREATOR = new Creator<ReferralServiceModel>() {

        @Override
        public ReferralServiceModel[] newArray(int size) {
            return new ReferralServiceModel[size];
        }

        @Override
        public ReferralServiceModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
            // key, count, incentive, currency. Reordering either side misreads the parcel.
            return new ReferralServiceModel(parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readString());
        }
    };
    @SerializedName("type")
    private String key;
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("total_incentive")
    private double totalIncentive;
    @SerializedName("currency")
    private String currency;

    public ReferralServiceModel() {
        // Mask 15 is binary 1111, so every default applies: key "", count 40, incentive 100.0,
        // currency USD. Gson uses a no-argument constructor when one exists, so fields missing
        // from the JSON keep these values.
        this(null, 0, 0.0, 15);
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ReferralServiceModel(String key, int totalCount, double totalIncentive, int mask) {
        // For example, mask 5 (bits 1 and 4) gives key "" and incentive 100.0 while keeping the
        // count that was passed in.
        key = (mask & 1) != 0 ? "" : key;
        totalCount = (mask & 2) != 0 ? 40 : totalCount;
        totalIncentive = (mask & 4) != 0 ? 100d : totalIncentive;
        // There is no currency parameter here, so the default applies whatever bit 8 holds.
        String currency = "USD";
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.key = key;
        this.totalCount = totalCount;
        this.totalIncentive = totalIncentive;
        this.currency = currency;
    }

    public ReferralServiceModel(String key, int totalCount, double totalIncentive, String currency) {
        super();
        // Currency must be non-null here, while key may be null; getServiceType, compareTo and
        // hashCode all allow a null key.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.key = key;
        this.totalCount = totalCount;
        this.totalIncentive = totalIncentive;
        this.currency = currency;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(key);
        out.writeInt(totalCount);
        out.writeDouble(totalIncentive);
        out.writeString(currency);
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        } else if (!(another instanceof ReferralServiceModel)) {
            return false;
        } else {
            ReferralServiceModel other = (ReferralServiceModel) another;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (this.totalCount != other.totalCount) {
                return false;
            } else if (Double.compare(this.totalIncentive, other.totalIncentive) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currency, other.currency);
            }
        }
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final EAllReferralService getServiceType() {
        String key = this.key;
        if (key == null) {
            key = "";
        }
        // Locale.ROOT keeps lowercasing independent of the device language. A null key has already
        // been turned into "", which reaches the default branch.
        String lowerCase = key.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Each case label is the String hashCode of the literal tested in its branch, and the
        // equals check guards against other strings with the same hash. Both space and underscore
        // spellings are accepted: for example, "Credit Card" becomes "credit card" and yields
        // REQUEST_CREDIT_CARD. Any key not listed, including "account", yields
        // CREATE_RETAIL_ACCOUNT.
        switch (lowerCase.hashCode()) {
            case -2143864655:
                if (lowerCase.equals("customer_loan")) {
                    return EAllReferralService.REQUEST_CUSTOMER_LOAN;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case -390211232:
                if (lowerCase.equals("online account")) {
                    return EAllReferralService.CREATE_RETAIL_ACCOUNT;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case -361974825:
                if (lowerCase.equals("credit card")) {
                    return EAllReferralService.REQUEST_CREDIT_CARD;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case -303793002:
                if (lowerCase.equals("credit_card")) {
                    return EAllReferralService.REQUEST_CREDIT_CARD;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 3617:
                if (lowerCase.equals("qr")) {
                    return EAllReferralService.REQUEST_MERCHANT_QR;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 111188:
                if (lowerCase.equals("pos")) {
                    return EAllReferralService.REQUEST_POS;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 3327216:
                if (lowerCase.equals("loan")) {
                    return EAllReferralService.REQUEST_CUSTOMER_LOAN;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 708118980:
                if (lowerCase.equals("debit card")) {
                    return EAllReferralService.REQUEST_DEBIT_CARD;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 766300803:
                if (lowerCase.equals("debit_card")) {
                    return EAllReferralService.REQUEST_DEBIT_CARD;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            case 2092920818:
                if (lowerCase.equals("customer loan")) {
                    return EAllReferralService.REQUEST_CUSTOMER_LOAN;
                }
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
            default:
                return EAllReferralService.CREATE_RETAIL_ACCOUNT;
        }
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final double getTotalIncentive() {
        return this.totalIncentive;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals using the multiplier 31, with a null key
        // counting as 0, so equal models hash alike.
        int result = this.key == null ? 0 : this.key.hashCode();
        result = (result * 31 + this.totalCount) * 31 + Double.hashCode(this.totalIncentive);
        return result * 31 + this.currency.hashCode();
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setTotalIncentive(double totalIncentive) {
        this.totalIncentive = totalIncentive;
    }

    @Override
    public final String toString() {
        return "ReferralServiceModel(key=" + this.key + ", totalCount=" + this.totalCount + ", totalIncentive=" + this.totalIncentive + ", currency=" + this.currency + ')';
    }

    @Override
    public final int compareTo(Object o) {
        // An argument that is not a ReferralServiceModel fails this cast with a
        // ClassCastException.
        ReferralServiceModel other = (ReferralServiceModel) o;
        Intrinsics.checkNotNullParameter(other, "other");
        String ownKey = this.key;
        if (ownKey == null) {
            ownKey = "";
        }

        String otherKey = other.key;
        if (otherKey == null) {
            otherKey = "";
        }

        // String.compareTo is case-sensitive, so "POS" sorts before "pos". Two models with the
        // same key compare as 0 even when their totals differ.
        return ownKey.compareTo(otherKey);
    }

    public final String formatIncentive() {
        String formatted;
        try {
            // US symbols fix a comma for grouping and a period for decimals, whatever the device
            // locale.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            // The pattern forces at least one integer digit and exactly two decimals: for example,
            // 1234.5 gives "1,234.50" and 0.0 gives "0.00".
            formatted = new DecimalFormat("###,###,##0.00", symbols).format(this.totalIncentive);
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n                Androi\u2026lIncentive)\n            }");
        } catch (Exception e) {
            // The fallback prints the raw double, for example "1234.5", without grouping or fixed
            // decimals.
            formatted = String.valueOf(this.totalIncentive);
        }

        return formatted;
    }
}

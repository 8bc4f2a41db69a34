/*
 * Wraps a single EHistoryType that setType can replace. Neither the constructor nor the setter
 * checks for null, so a null type is stored as given.
 */
package kh.com.sathapana.referral.data.model.history_referral;

public final class HistoryReferralModel {
    public static final int $stable = 8;
    private EHistoryType type;

    public HistoryReferralModel(EHistoryType type) {
        super();
        this.type = type;
    }

    public final EHistoryType getType() {
        return this.type;
    }

    public final void setType(EHistoryType type) {
        this.type = type;
    }
}

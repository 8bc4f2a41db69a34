/*
 * Describes referral history statuses, each pairing a display label, a raw status text and a
 * colour: pending and follow-up states use squash, finished ones green, and rejected or dropped
 * ones red.
 */
package kh.com.sathapana.referral.data;

import kh.com.sathapana.referral.R;

public enum EHistoryStatus {

    PENDING_COMPLETION(R.string.pending_completion, "pending", R.color.squash),
    PENDING_COMPLETION_(R.string.pending_completion, "Pending Completion", R.color.squash),
    PROCESSING(R.string.follow_up, "Processing", R.color.squash),
    FOLLOW_UP(R.string.follow_up, "Follow Up", R.color.squash),
    PENDING(R.string.pending, "pending", R.color.squash),
    COMPLETE(R.string.complete, "completed", R.color.green),
    DONE(R.string.done, "Done", R.color.green),
    RESOLVED(R.string.complete, "RESOLVED", R.color.green),
    REJECT(R.string.reject, "rejected", R.color.red),
    DROP(R.string.drop, "drop", R.color.red),
    NA(R.string.na, "N/A", R.color.squash);

    public int labelRes;
    /**
     * The texts differ in case and are not unique: PENDING_COMPLETION and PENDING both hold
     * "pending".
     */
    public String text;
    public int colorRes;

    EHistoryStatus(int labelRes, String text, int colorRes) {
        this.labelRes = labelRes;
        this.text = text;
        this.colorRes = colorRes;
    }
}

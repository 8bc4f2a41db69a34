/*
 * Three history filters (all, pending and completed) with no data attached to any of them.
 */
package kh.com.sathapana.referral.data.model.history_referral;

public enum EFragmentHistoryReferral {
    ALL,
    PENDING,
    COMPLETED
}

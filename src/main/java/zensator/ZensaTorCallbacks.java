/*
 * Contract for adding and removing HistoryFilterListener objects, each taking a filter made of a
 * history type plus category and country id strings.
 */
package zensator;

import kh.com.sathapana.referral.data.model.history_referral.EHistoryType;

public interface ZensaTorCallbacks {
    void addListener(HistoryFilterListener listener);

    void removeListener(HistoryFilterListener listener);

    interface HistoryFilterListener {
        void applyFilter(EHistoryType type, String categoryIds, String countryIds);
    }
}

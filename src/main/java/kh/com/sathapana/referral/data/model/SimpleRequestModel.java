/*
 * Request with no fields of its own. Its suffix is the current time taken from
 * BaseRequestModel.getCurrentTime.
 */
package kh.com.sathapana.referral.data.model;

import kh.com.sathapana.referral.data.remote.BaseRequestModel;

public final class SimpleRequestModel extends BaseRequestModel {
    public static final int $stable = 0;

    @Override
    public String getSuffix() {
        return getCurrentTime();
    }
}

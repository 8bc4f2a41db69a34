/*
 * Response envelope whose payload type is an empty Data class, so only the envelope's own fields
 * carry information.
 */
package kh.com.sathapana.referral.data.model;

public final class SimpleSuccessResponse extends BaseResponseModel<SimpleSuccessResponse.Data> {
    public static final int $stable = 0;

    public static final class Data {
        public static final int $stable = 0;

        public Data() {
        }
    }
}

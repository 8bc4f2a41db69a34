/*
 * Empty Serializable class with no fields or methods of its own.
 */
package kh.com.sathapana.referral.data.model;

import java.io.Serializable;

public class NewBaseRequestModel implements Serializable {
    public static final int $stable = 0;
}

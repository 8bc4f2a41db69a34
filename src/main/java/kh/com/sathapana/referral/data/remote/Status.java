/*
 * Names the states a result can report, from loading through success or error.
 */
package kh.com.sathapana.referral.data.remote;

public enum Status {
    SUCCESS,
    ERROR,
    UN_AUTHORIZE,
    LOADING,
    LOGIN_FIRST_TIME
}

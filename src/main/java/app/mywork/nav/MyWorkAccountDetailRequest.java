/*
 * Holds one account number that Gson serializes under the key "account_number", with value
 * equality and a hash based on that single field.
 */
package app.mywork.nav;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkAccountDetailRequest {

    @SerializedName("account_number")
    private String accountNumber;

    /**
     * Starts with an empty string, so a request built without arguments still sends a non-null
     * account number.
     */
    public MyWorkAccountDetailRequest() {
        this.accountNumber = "";
    }

    public MyWorkAccountDetailRequest(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public final String toString() {
        return "MyWorkAccountDetailRequest(accountNumber=" + accountNumber + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyWorkAccountDetailRequest)) {
            return false;
        }
        MyWorkAccountDetailRequest other = (MyWorkAccountDetailRequest) o;
        // Intrinsics.areEqual treats two null numbers as equal and a null against a non-null as
        // different, so equals never throws on a null field.
        return Intrinsics.areEqual(accountNumber, other.accountNumber);
    }

    @Override
    public final int hashCode() {
        String accountNumber = this.accountNumber;
        return accountNumber == null ? 0 : accountNumber.hashCode();
    }
}

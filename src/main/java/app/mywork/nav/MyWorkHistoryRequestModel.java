/*
 * Builds the history search request that Gson serializes under snake_case keys: staff id, limit,
 * search term, page, status, date range and branch code. The constructor's bit mask picks, field
 * by field, between a caller value and a default, and the setters then adjust branch, start date,
 * limit and page before the request is sent. Equality and hashing cover all eight fields.
 */
package app.mywork.nav;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkHistoryRequestModel {

    /**
     * Non-null after construction because the constructor checks it and no setter exists; hashCode
     * relies on this.
     */
    @SerializedName("staff_id")
    private String staffId;
    /**
     * Kept non-null like page: the constructor checks it and setLimit rejects null.
     */
    @SerializedName("limit")
    private String limit;
    @SerializedName("search_term")
    private String searchTerm;
    @SerializedName("page")
    private String page;
    @SerializedName("search_status")
    private String searchStatus;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("branch_code")
    private String branchCode;

    public MyWorkHistoryRequestModel() {
        // Mask 255 sets all eight bits: staffId, limit, searchTerm and page become "",
        // searchStatus and branchCode become null, and both dates become today's date.
        this(null, null, null, null, null, 255);
    }

    // Each bit of i selects the default value for one field
    public MyWorkHistoryRequestModel(String staffId, String searchTerm, String searchStatus, String fromDate, String branchCode, int i) {
        // Bits 1, 2, 4 and 8 cover staffId, limit, searchTerm and page; limit and page have no
        // parameter, so without bits 2 and 8 they stay null and the checks below throw. Example: i
        // = 10 keeps the passed staffId, searchTerm, searchStatus, fromDate and branchCode, sets
        // limit and page to "", and leaves toDate null.
        String staffID = (i & 1) != 0 ? "" : staffId;
        String limit = (i & 2) != 0 ? "" : null;
        String searchTerm2 = (i & 4) != 0 ? "" : searchTerm;
        String page = (i & 8) != 0 ? "" : null;
        // Bit 16 forces the status to null instead of using the argument.
        String searchStatus2 = (i & 16) != 0 ? null : searchStatus;
        String fromDate2 = fromDate;
        // Bit 32 replaces the passed start date with today's date formatted as year-month-day in
        // the device's default locale and time zone.
        if ((i & 32) != 0) {
            long timeInMill = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            fromDate2 = sdf.format(new Date(timeInMill));
            Intrinsics.checkNotNullExpressionValue(fromDate2, "sdf.format(Date(timeInMill))");
        }
        String toDate2;
        // toDate has no parameter: it is today's date when bit 64 is set and null otherwise, and
        // no setter changes it later.
        if ((i & 64) != 0) {
            long timeInMill2 = System.currentTimeMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf2.setTimeZone(TimeZone.getDefault());
            toDate2 = sdf2.format(new Date(timeInMill2));
            Intrinsics.checkNotNullExpressionValue(toDate2, "sdf.format(Date(timeInMill))");
        } else {
            toDate2 = null;
        }
        // Each check throws if its value is null, so construction fails before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(staffID, "staffID");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(searchTerm2, "searchTerm");
        Intrinsics.checkNotNullParameter(page, "page");
        // Bit 128 drops the branch code to null.
        String branchCode2 = (i & 128) != 0 ? null : branchCode;
        this.staffId = staffID;
        this.limit = limit;
        this.searchTerm = searchTerm2;
        this.page = page;
        this.searchStatus = searchStatus2;
        this.fromDate = fromDate2;
        this.toDate = toDate2;
        this.branchCode = branchCode2;
    }

    @Override
    public final int hashCode() {
        // The first four fields are hashed without a null check, which holds because the
        // constructor and setters keep them non-null.
        int result = staffId.hashCode() * 31;
        result = (result + limit.hashCode()) * 31;
        result = (result + searchTerm.hashCode()) * 31;
        result = (result + page.hashCode()) * 31;
        result = (result + (searchStatus == null ? 0 : searchStatus.hashCode())) * 31;
        result = (result + (fromDate == null ? 0 : fromDate.hashCode())) * 31;
        result = (result + (toDate == null ? 0 : toDate.hashCode())) * 31;
        return result + (branchCode != null ? branchCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MyWorkHistoryRequestModel(staffID=" + staffId + ", limit=" + limit + ", searchTerm=" + searchTerm
                + ", page=" + page + ", searchStatus=" + searchStatus + ", fromDate=" + fromDate + ", toDate=" + toDate
                + ", branchCode=" + branchCode + ')';
    }

    public final void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Accepts null, unlike setLimit and setPage, since fromDate may legitimately be empty of a
     * value.
     */
    public final void setFromDate(String str) {
        this.fromDate = str;
    }

    public final void setLimit(String str) {
        // Rejects null to keep the invariant that hashCode depends on.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.limit = str;
    }

    public final void setPage(String str) {
        // Same null rule as setLimit, for the same reason.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.page = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyWorkHistoryRequestModel)) {
            return false;
        }
        MyWorkHistoryRequestModel other = (MyWorkHistoryRequestModel) o;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, returning
        // false at the first difference.
        if (!Intrinsics.areEqual(staffId, other.staffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(limit, other.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchTerm, other.searchTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchStatus, other.searchStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromDate, other.fromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(toDate, other.toDate)) {
            return false;
        }
        return Intrinsics.areEqual(branchCode, other.branchCode);
    }

}

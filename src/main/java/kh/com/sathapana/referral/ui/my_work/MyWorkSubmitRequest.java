/*
 * Carries a submission payload for JSON: an account number, a list of attached documents, a
 * request id, a new request type and a staff id, each under its @SerializedName key. The nested
 * DocumentsItem describes one attached file by name, data and media type. Neither class has
 * setters, and the no-argument constructors produce all-null instances. The outer class compares
 * documents with List.equals, which checks items one by one through DocumentsItem.equals.
 */
package kh.com.sathapana.referral.ui.my_work;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyWorkSubmitRequest implements Serializable {

    @SerializedName("account_number")
    private final String accountNumber;

    @SerializedName("documents")
    private final List<DocumentsItem> documents;

    @SerializedName("request_id")
    private final String requestId;

    @SerializedName("new_request_type")
    private final String newRequestType;

    @SerializedName("staff_id")
    private final String staffId;

    public MyWorkSubmitRequest() {
        // All five fields null; with Gson's default settings null fields are omitted, so this
        // serialises to an empty JSON object.
        this(null, null, null, null, null);
    }

    public MyWorkSubmitRequest(String accountNumber, List<DocumentsItem> documents, String requestId, String newRequestType, String staffID) {
        this.accountNumber = accountNumber;
        // The list is stored as passed, so later changes to the caller's list show up in this
        // request and in its equals and hashCode.
        this.documents = documents;
        this.requestId = requestId;
        this.newRequestType = newRequestType;
        // The parameter staffID fills the field staffId, which is written under the key staff_id.
        this.staffId = staffID;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final List<DocumentsItem> getDocuments() {
        return documents;
    }

    public final String getNewRequestType() {
        return newRequestType;
    }

    @Override
    public final String toString() {
        // Includes the whole documents list, and through DocumentsItem.toString each item's full
        // fileData, so the output grows with the attached data.
        return "MyWorkSubmitRequest(accountNumber=" + accountNumber + ", documents=" + documents + ", requestId=" + requestId + ", newRequestType=" + newRequestType + ", staffID=" + staffId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyWorkSubmitRequest)) {
            return false;
        }
        MyWorkSubmitRequest other = (MyWorkSubmitRequest) obj;
        if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
            return false;
        }
        // Equal when both are null, or when both lists have the same size and pairwise-equal items
        // in the same order.
        if (!Intrinsics.areEqual(this.documents, other.documents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newRequestType, other.newRequestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffId, other.staffId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold in the field order equals uses, null counting as 0. The
        // documents term is List.hashCode, built from each item's hashCode.
        int result = accountNumber == null ? 0 : accountNumber.hashCode();
        result = result * 31;
        result += documents == null ? 0 : documents.hashCode();
        result = result * 31;
        result += requestId == null ? 0 : requestId.hashCode();
        result = result * 31;
        result += newRequestType == null ? 0 : newRequestType.hashCode();
        result = result * 31;
        result += staffId == null ? 0 : staffId.hashCode();
        return result;
    }

    public static final class DocumentsItem implements Serializable {

        @SerializedName("name")
        private final String name;

        @SerializedName("file_data")
        private final String fileData;

        @SerializedName("media_type")
        private final String mediaType;

        public DocumentsItem() {
            this(null, null, null);
        }

        public DocumentsItem(String name, String fileData, String mediaType) {
            this.name = name;
            this.fileData = fileData;
            this.mediaType = mediaType;
        }

        public final String getFileData() {
            return fileData;
        }

        public final String getMediaType() {
            return mediaType;
        }

        public final String getName() {
            return name;
        }

        @Override
        public final String toString() {
            return "DocumentsItem(name=" + name + ", fileData=" + fileData + ", mediaType=" + mediaType + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentsItem)) {
                return false;
            }
            DocumentsItem other = (DocumentsItem) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileData, other.fileData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With all three fields null the result is 0. With only name "a" (hash 97) set it is
            // 97 * 31 * 31 = 93217.
            int result = name == null ? 0 : name.hashCode();
            result = result * 31;
            result += fileData == null ? 0 : fileData.hashCode();
            result = result * 31;
            result += mediaType == null ? 0 : mediaType.hashCode();
            return result;
        }
    }
}

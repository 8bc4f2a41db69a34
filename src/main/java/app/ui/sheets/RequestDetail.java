/*
 * Holds the details of one request: a heading pair, a list of rows, an optional signature and
 * note, an expanded flag and a response model. The mask constructor swaps chosen arguments for
 * defaults, and the two shorter constructors call it with fixed masks.
 */
package app.ui.sheets;

import java.util.List;

import kh.com.sathapana.referral.data.model.history_referral.BankServiceHistoryDetailResponseModel;

public final class RequestDetail {
    /**
     * No constructor sets this flag, so it starts false; response likewise starts null.
     */
    public boolean expanded;
    public BankServiceHistoryDetailResponseModel response;
    public String title;
    public String subtitle;
    public List<Item> items;
    public String signature;
    public String note;

    public static final class Item {
        public boolean hasSignature;
        public String signatureBase64;
        public String subtitle;
        public String title;

        public Item(String title, String subtitle) {
            // Plain rows get no signature, and signatureBase64 is set to the empty string rather
            // than null.
            this(title, subtitle, false, "");
        }

        public Item(String title, String subtitle, boolean hasSignature, String signatureBase64) {
            this.title = title;
            this.subtitle = subtitle;
            this.hasSignature = hasSignature;
            this.signatureBase64 = signatureBase64;
        }
    }

    // Bits of mask pick defaults: 1 title, 2 subtitle, 4 items, 8 signature, 16 note
    public RequestDetail(String title, String subtitle, List list, int mask) {
        if ((mask & 1) != 0) {
            title = "";
        }
        if ((mask & 2) != 0) {
            subtitle = "";
        }
        if ((mask & 4) != 0) {
            list = null;
        }
        // signature and note have no parameters, so a clear bit leaves them null and a set bit
        // gives "". Bits above 16 are ignored.
        String signature = (mask & 8) != 0 ? "" : null;
        String note = (mask & 16) != 0 ? "" : null;
        this.title = title;
        this.subtitle = subtitle;
        this.items = list;
        this.signature = signature;
        this.note = note;
    }

    /** The work screens pass the request id as the first argument, so title holds it. */
    public String getId() {
        return title;
    }

    public RequestDetail(String title, String subtitle, List<Item> list) {
        // 24 is 8 + 16: title, subtitle and list stay as passed, and signature and note become "".
        this(title, subtitle, list, 24);
    }

    public RequestDetail() {
        // 31 sets all five bits, giving title "", subtitle "", items null, signature "" and note
        // "".
        this(null, null, null, 31);
    }
}

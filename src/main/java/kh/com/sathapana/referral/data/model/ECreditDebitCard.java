/*
 * Two card kinds. Each pairs a title string resource, a request text string resource and a banner
 * drawable, so one screen layout can show either card.
 */
package kh.com.sathapana.referral.data.model;

import kh.com.sathapana.referral.R;

public enum ECreditDebitCard {
    CREDIT(R.string.referral_for_credit_card, R.string.request_credit_card, R.drawable.img_credit_card),
    DEBIT(R.string.referral_for_debit_card, R.string.request_debit_card, R.drawable.img_debit_card);

    /**
     * Each enum constant is a single shared instance, so a setter call changes that constant's
     * value for every user for the rest of the process.
     */
    private int title;
    private int text;
    private int banner;

    ECreditDebitCard(int title, int text, int banner) {
        this.title = title;
        this.text = text;
        this.banner = banner;
    }

    public final int getBanner() {
        return this.banner;
    }

    public final void setBanner(int banner) {
        this.banner = banner;
    }

    public final int getText() {
        return this.text;
    }

    public final void setText(int text) {
        this.text = text;
    }

    public final int getTitle() {
        return this.title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }
}

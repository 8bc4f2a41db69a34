package kh.com.sathapana.referral.data.model.mrz;

/**
 * OTHER covers any document that is neither a passport nor an ID card.
 */
public enum DocType {
    /** Passport. */
    PASSPORT,

    /** ID Card. */
    ID_CARD,

    OTHER
}

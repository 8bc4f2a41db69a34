/*
 * Holds the fields read from a passport or ID card machine-readable zone as plain strings, with a
 * getter and setter for each. The companion's createFromMRZInfo builds an instance from a JMRTD
 * MRZInfo but fills only the document number, the two dates, gender and name. The other fields
 * stay null until a setter is called. The two date-string getters pass the raw six-character dates
 * to Utils.primary.formatShortDate and return null for any other length.
 */
package kh.com.sathapana.referral.data.model.mrz;

import app.util.Utils;

import net.sf.scuba.data.Gender;

import org.jmrtd.lds.icao.MRZInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MRZInfoModel {

    public static final int $stable = 8;
    private String documentNumber;
    private String dateOfBirth;
    private String dateOfExpiry;
    private String gender;

    /**
     * Filled by createFromMRZInfo from the MRZ secondary identifier, not from the primary one.
     */
    private String name;
    private String documentCode;
    private String issuingState;
    private String nationality;
    private String primaryIdentifier;
    private String secondaryIdentifier;


    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    /**
     * Only a non-null value of exactly six characters, the MRZ YYMMDD form, is formatted; for
     * example "900115" is passed on, while "1990-01-15" or null yields null.
     */
    public final String getDateOfBirthString() {
        if (this.dateOfBirth != null && this.dateOfBirth.length() == 6)
            return Utils.primary.formatShortDate(this.dateOfBirth);

        return null;
    }

    public final String getDateOfExpiry() {
        return this.dateOfExpiry;
    }

    /**
     * Same six-character rule as getDateOfBirthString, applied to the expiry date.
     */
    public final String getDateOfExpiryString() {
        if (this.dateOfExpiry != null && this.dateOfExpiry.length() == 6)
            return Utils.primary.formatShortDate(this.dateOfExpiry);

        return null;
    }


    public final String getName() {
        return this.name;
    }

    public final String getDocumentCode() {
        return this.documentCode;
    }

    public final String getIssuingState() {
        return this.issuingState;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getPrimaryIdentifier() {
        return this.primaryIdentifier;
    }

    public final String getSecondaryIdentifier() {
        return this.secondaryIdentifier;
    }

    public final void setDocumentNumber(String str) {
        this.documentNumber = str;
    }

    public final void setDateOfBirth(String str) {
        this.dateOfBirth = str;
    }

    public final void setDateOfExpiry(String str) {
        this.dateOfExpiry = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setDocumentCode(String str) {
        this.documentCode = str;
    }

    public final void setIssuingState(String str) {
        this.issuingState = str;
    }

    public final void setGender(String str) {
        this.gender = str;
    }


    public final void setNationality(String str) {
        this.nationality = str;
    }

    public final void setPrimaryIdentifier(String str) {
        this.primaryIdentifier = str;
    }

    public final void setSecondaryIdentifier(String str) {
        this.secondaryIdentifier = str;
    }

    /**
     * Its methods are called through the static Companion field, for example
     * MRZInfoModel.Companion.createFromMRZInfo(info).
     */
    public static final class Companion {

        public final MRZInfoModel createFromMRZInfo(MRZInfo mrzInfo) {
            // A null mrzInfo is rejected with an exception before any field is read.
            Intrinsics.checkNotNullParameter(mrzInfo, "mrzInfo");

            MRZInfoModel instance = new MRZInfoModel();

            // Dates are copied unformatted, so the date-string getters do the formatting later.
            instance.setDocumentNumber(mrzInfo.getDocumentNumber());
            instance.setDateOfBirth(mrzInfo.getDateOfBirth());
            instance.setDateOfExpiry(mrzInfo.getDateOfExpiry());
            // A gender that is neither MALE nor FEMALE leaves the field null.
            if (mrzInfo.getGender() != null) {
                instance.setGender(mrzInfo.getGender() == Gender.MALE ? "M"
                        : mrzInfo.getGender() == Gender.FEMALE ? "F" : null);
            }
            // When the secondary identifier is null, name keeps its null default rather than being
            // set.
            if (mrzInfo.getSecondaryIdentifier() != null) {
                instance.setName(mrzInfo.getSecondaryIdentifier());
            }
            return instance;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public MRZInfoModel() {

    }


    public static final Companion Companion = new Companion(null);
}

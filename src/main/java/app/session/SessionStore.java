/*
 * Persists session data in SharedPreferences through one shared static prefs and editor, both
 * public and not assigned in this class. Each getter falls back to null, false or a default when
 * prefs is null, and each setter does nothing when editor is null and otherwise commits
 * synchronously. Access token and IV are stored as Base64 text, the profile as Gson JSON encrypted
 * by CryptoUtils, and isLoggedIn needs both token parts. clearSession wipes the file and writes
 * back the values it chooses to keep.
 */
package app.session;

import android.content.SharedPreferences;
import android.util.Base64;

import kh.com.sathapana.referral.data.local.SearchKeywords;
import kh.com.sathapana.referral.utils.extensions.CryptoUtils;

import com.google.gson.Gson;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {

    public static final SessionStore INSTANCE = new SessionStore();

    public static SharedPreferences.Editor editor;

    public static SharedPreferences prefs;

    public final String getLanguage() {
        SharedPreferences sharedPreferences = prefs;
        String language = null;
        if (sharedPreferences != null) {
            // The default covers a missing key; the outer fallback covers a null prefs, so the
            // result is never null.
            language = sharedPreferences.getString("language_app", "en");
        }
        return language != null ? language : "en";
    }

    public final byte[] getEncryptedAccessToken() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String string2 = sharedPreferences.getString("encrypted_access_token", null);
            if (string2 != null) {
                // Flag 0 is Base64.DEFAULT, which also accepts the line breaks the setter's
                // DEFAULT encoding inserts.
                return Base64.decode(string2, 0);
            }
            return null;
        }
        return null;
    }

    public final byte[] getAccessTokenIv() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String string2 = sharedPreferences.getString("access_token_iv", null);
            if (string2 != null) {
                return Base64.decode(string2, 0);
            }
            return null;
        }
        return null;
    }

    public final String getUserPhoneNumber() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("user_phone_number", null);
        }
        return null;
    }

    public final kh.com.sathapana.referral.data.model.profile.ProfileResponseModel getUserProfile() {
        SharedPreferences prefs2 = prefs;
        if (prefs2 != null) {
            // A missing key yields an empty string, not null, so the decrypt-and-parse path also
            // runs when no profile was saved.
            String string2 = prefs2.getString("user_profile", "");
            if (string2 != null) {
                String decryptedText = CryptoUtils.decryptAes(string2);
                return new Gson().fromJson(decryptedText, kh.com.sathapana.referral.data.model.profile.ProfileResponseModel.class);
            }
            return null;
        }
        return null;
    }

    public final boolean isLoggedIn() {
        // Only presence is checked: any stored token and IV, even undecryptable ones, count as
        // logged in.
        if (getEncryptedAccessToken() != null && getAccessTokenIv() != null) {
            return true;
        }
        return false;
    }

    /**
     * True only for a non-empty stored code other than the literal text null: absent or empty
     * gives false at the first test, "null" gives false at the second, and "B01" gives true.
     */
    public final boolean hasBranchCode() {
        boolean z = true;
        boolean isBlank = false;
        String branchCode = null;
        SharedPreferences prefs2 = prefs;
        if (prefs2 != null) {
            branchCode = prefs2.getString("branch_code", null);
        }

        if (branchCode != null && branchCode.length() != 0) {
            z = false;
        }
        isBlank = z;
        if (!isBlank) {
            SharedPreferences prefs3 = prefs;
            String branchCode2 = prefs3 != null ? prefs3.getString("branch_code", null) : null;
            isBlank = Objects.equals(branchCode2, "null");
        }
        return !isBlank;
    }

    public final String getBranchCode() {
        String str = "";
        SharedPreferences prefs2 = prefs;
        if (prefs2 != null) {
            // Empty string when prefs is null or the key is absent.
            str = prefs2.getString("branch_code", "");
        }
        return str != null ? str : "";
    }

    public final SearchKeywords getSearchKeywords() {
        SharedPreferences prefs2 = prefs;
        if (prefs2 != null) {
            // Parsed with Gson into SearchKeywords; null when prefs is null or nothing is stored.
            String string2 = prefs2.getString("branch_search_keywords", null);
            if (string2 != null) {
                Gson gson = new Gson();
                return gson.fromJson(string2, SearchKeywords.class);
            }
            return null;
        }
        return null;
    }

    public final void clearAccessToken() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // Passing null to putString removes the key, as SharedPreferences defines.
            editor.putString("x_access_token", null);
        }
        SharedPreferences.Editor editor3 = this.editor;
        if (editor3 != null) {
            editor3.commit();
        }
        // The setters below encode null, fail inside their try, and so remove both keys, after
        // which isLoggedIn returns false.
        setAccessTokenIv(null);
        setEncryptedAccessToken(null);
    }

    /**
     * Values are read before clear() because clear() wipes them. The language is always kept.
     * Phone, staff flag and profile are read only when clearUserData is false; otherwise null or
     * false is written back.
     */
    public final void clearSession(boolean clearUserData) {
        SessionStore sessionStore = this;
        String language = sessionStore.getLanguage();
        boolean isStaff = false;
        kh.com.sathapana.referral.data.model.profile.ProfileResponseModel profile = null;
        String userPhoneNumber = null;
        if (!clearUserData) {
            userPhoneNumber = sessionStore.getUserPhoneNumber();
            SharedPreferences prefs4 = prefs;
            if (prefs4 != null) {
                isStaff = prefs4.getBoolean("is_sathapana_staff", false);
            }
            profile = sessionStore.getUserProfile();
        }
        SharedPreferences.Editor editor = sessionStore.editor;
        if (editor != null) {
            // Clears every key, token and IV included, so the session is logged out even when user
            // data is kept.
            editor.clear();
        }
        SharedPreferences.Editor editor3 = sessionStore.editor;
        if (editor3 != null) {
            editor3.commit();
        }
        sessionStore.setLanguage(language);
        // With clearUserData true these get null: the phone key is removed, while the profile is
        // written as the encryption of Gson's text null.
        sessionStore.setUserPhoneNumber(userPhoneNumber);
        sessionStore.setUserProfile(profile);
        SharedPreferences.Editor editor5 = sessionStore.editor;
        if (editor5 != null) {
            // This put is not committed here; it is written with the next commit on the shared
            // editor.
            editor5.putBoolean("is_sathapana_staff", isStaff);
        }
        // Reading the field makes sure the environment class is initialized.
        EnvironmentConfig instance = EnvironmentConfig.INSTANCE;
    }

    public final void clearPasswordKey() {
        // Fingerprint is turned off first, then both password entries are overwritten with empty
        // strings, each write committed on its own.
        setFingerprintEnabled(false);
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString("password_encrypted_key", "");
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
        }
        SharedPreferences.Editor editor3 = this.editor;
        if (editor3 != null) {
            editor3.putString("password_iv", "");
        }
        SharedPreferences.Editor editor4 = this.editor;
        if (editor4 != null) {
            editor4.commit();
        }
    }

    public final void setUserProfile(kh.com.sathapana.referral.data.model.profile.ProfileResponseModel userProfile) {
        Gson gson = new Gson();
        // Gson turns a null profile into the text null, which is still encrypted and stored.
        String json = gson.toJson(userProfile);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
        String encryptAes = CryptoUtils.encryptAes(json, true);
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString("user_profile", encryptAes);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
        }
    }

    public final void setFingerprintEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // Stored under its own uppercase key, which clearPasswordKey resets to false.
            editor.putBoolean("ENABLE_FINGER_PRINT", enabled);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
        }
    }


    /**
     * clearSession calls this after clear() to restore the language read beforehand; a null here
     * would remove the key and getLanguage would fall back to en.
     */
    public final void setLanguage(String language) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString("language_app", language);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
        }
    }

    public final void setEncryptedAccessToken(byte[] accessToken) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            String encoded;
            try {
                // Base64.encodeToString throws on a null array; the catch turns that into null,
                // which removes the key.
                encoded = Base64.encodeToString(accessToken, Base64.DEFAULT);
            } catch (Exception unused) {
                encoded = null;
            }
            editor.putString("encrypted_access_token", encoded);
        }
        SharedPreferences.Editor editor3 = this.editor;
        if (editor3 != null) {
            editor3.commit();
        }
    }

    public final void setAccessTokenIv(byte[] accessTokenIv) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            String encoded;
            try {
                // Same as the token: a null IV removes the key.
                encoded = Base64.encodeToString(accessTokenIv, Base64.DEFAULT);
            } catch (Exception unused) {
                encoded = null;
            }
            editor.putString("access_token_iv", encoded);
        }
        SharedPreferences.Editor editor3 = this.editor;
        if (editor3 != null) {
            editor3.commit();
        }
    }

    public final void setUserPhoneNumber(String userPhoneNumber) {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // A null number removes the key rather than storing an empty value.
            editor.putString("user_phone_number", userPhoneNumber);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
        }
    }
}

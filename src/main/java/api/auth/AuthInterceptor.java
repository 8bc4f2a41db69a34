package api.auth;

import android.util.Base64;

import cd.c_2;

import codec.HexChars;

import crypto.CryptoHelper;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kh.com.sathapana.referral.data.model.NewBaseResponseModel;
import kh.com.sathapana.referral.data.model.login.LoginResponseModel;
import kh.com.sathapana.referral.utils.ReLoginTimerUtil;
import kh.com.sathapana.referral.utils.extensions.CryptoUtils;

import kotlin.Pair;

import lg.l_2;

import nb.h_2;
import nb.i_2;

import nh.p_2;
import nh.q_2;
import nh.u_2;
import nh.x_2;
import nh.y_2;
import nh.z_2;

import app.session.SessionStore;

import sh.f_2;

import storage.LocalDao;

import app.util.Defaults;

import zg.d;

import zh.e_2;

public final class AuthInterceptor implements q_2 {
    public final SessionStore sessionStore;
    public final LocalDao sessionManager;
    public final h_2 gson;
    public final CryptoHelper cryptor;
    /**
     * Taken once per interceptor, so every request it signs sends the same ts value.
     */
    public final String timestamp;
    public String hashKey;

    public AuthInterceptor(SessionStore sessionStore, LocalDao sessionManager, CryptoHelper cryptoHelper) {
        this.sessionStore = sessionStore;
        this.sessionManager = sessionManager;
        this.cryptor = cryptoHelper;
        this.timestamp = String.valueOf(System.currentTimeMillis());
        i_2 gsonBuilder = new i_2();
        gsonBuilder.i = false;
        this.gson = gsonBuilder.a();
        this.hashKey = CryptoUtils.decryptText("b1BZC76qzdcP0hJO1wejGyzsrJ0kIsxluXodVAcTj2SzAfLDEimMKU3eW6PnOABOs+ey8WovMbiCC6xrK4guwtbycK7JftRaYMSt23IAvQw");
    }

    @Override
    public final y_2 a(q_2.a_2 chain) {
        f_2 realChain = (f_2) chain;
        u_2 originalRequest = realChain.f;
        u_2.a_2 requestBuilder = new u_2.a_2(originalRequest);
        // A request with no body is signed as "{}".
        String rawBody = "{}";
        String dataToSign;

        x_2 originalBody = originalRequest.e;
        if (originalBody != null) {
            e_2 buffer = new e_2();
            originalBody.c(buffer);
            rawBody = buffer.l();
            // An empty body is treated like a missing one.
            if (rawBody.length() == 0) {
                rawBody = "{}";
            }
        }

        // Data signature logic
        try {
            // Try to parse as Map<String, String> to get sorted values
            SortedMap<String, String> sortMap = (SortedMap<String, String>) gson.c(
                    rawBody,
                    new tb.a_2<SortedMap<String, String>>() {
                    }.b
            );
            Map<String, String> filterMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                if (!c_2.M(new String[]{"hash", "ts"}).contains(entry.getKey()) || entry.getValue() != null) {
                    filterMap.put(entry.getKey(), entry.getValue());
                }
            }
            // A SortedMap iterates by key, so the values are taken in key order.
            dataToSign = l_2.t0(filterMap.values(), "", null, null, null, 62);
        } catch (Exception e) {
            // If it's not a flat map of strings, try Map<String, Object>
            SortedMap<String, Object> sortMap = (SortedMap<String, Object>) gson.c(
                    rawBody,
                    new tb.a_2<SortedMap<String, Object>>() {
                    }.b
            );
            // Only String values are kept here; numbers, booleans and nested objects are not
            // signed.
            Map<String, Object> filterMap = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
                if ((c_2.M(new String[]{"hash", "ts"}).contains(entry.getKey()) && entry.getValue() == null) ||
                        !(entry.getValue() instanceof String)) {
                } else {
                    filterMap.put(entry.getKey(), entry.getValue());
                }
            }
            dataToSign = l_2.t0(filterMap.values(), "", null, null, null, 62);
        }

        // Signature headers are added before the token header.
        addSignatureHeaders(requestBuilder, dataToSign);

        // Retrieve token for this request
        String authToken = "";
        // The token is decrypted only when logged in and both stored parts exist.
        if (sessionStore.isLoggedIn() && sessionStore.getAccessTokenIv() != null && sessionStore.getEncryptedAccessToken() != null) {
            authToken = cryptor.decrypt(Objects.requireNonNull(sessionStore.getAccessTokenIv()),
                    Objects.requireNonNull(sessionStore.getEncryptedAccessToken()));
        }

        // Conditionally add x-access-token
        if (authToken != null && !authToken.isEmpty()) {
            requestBuilder.b("x-access-token", authToken);
        }

        y_2 response = realChain.c(requestBuilder.a());

        // On 401 the stored session is cleared and the 401 response itself is returned.
        if (response.x == 401) {
            sessionStore.clearAccessToken();
            sessionStore.clearSession(false);
            sessionStore.clearPasswordKey();
            ReLoginTimerUtil.INSTANCE.cancelTimer();
        } else if (response.x == 417 && sessionStore.isLoggedIn()) {
            // Token expired
            u_2.a_2 refReqBuilder = new u_2.a_2(originalRequest);
            // The refresh call is signed over an empty body, not the original one.
            addSignatureHeaders(refReqBuilder, "");
            refReqBuilder.c("POST", oh.c_2.d);
            refReqBuilder.b("x-access-token", cryptor.decrypt(
                    Objects.requireNonNull(sessionStore.getAccessTokenIv()),
                    Objects.requireNonNull(sessionStore.getEncryptedAccessToken()))
            );

            String refreshEndpoint = "https://referral.example/api/v1/mobile/auth/refresh-token";
            if (ch.f_2.w0(refreshEndpoint, "ws:", true)) {
                String substring = refreshEndpoint.substring(3);
                refreshEndpoint = "http:" + substring;
            } else if (ch.f_2.w0(refreshEndpoint, "wss:", true)) {
                String substring = refreshEndpoint.substring(4);
                refreshEndpoint = "https:" + substring;
            }

            p_2.a_2 urlBuilder = new p_2.a_2();
            urlBuilder.d(null, refreshEndpoint);
            refReqBuilder.a = urlBuilder.a();

            u_2 refReq = refReqBuilder.a();
            // The 417 response is closed before the chain runs again so its body is released.
            response.close();
            y_2 newReq = realChain.c(refReq);

            d successRange = Defaults.DEFAULT_SIZE;
            // Only a status within the inclusive bounds of Defaults.DEFAULT_SIZE counts as a
            // successful refresh.
            if (newReq.x <= successRange.v && successRange.u <= newReq.x) {
                String refreshResult = "{}";
                z_2 responseBody = newReq.A;
                if (responseBody != null) {
                    String str = responseBody.d();
                    if (str != null) refreshResult = str;
                }
                // A missing body is parsed as "{}"; its data is then null and the requireNonNull
                // below throws.
                NewBaseResponseModel<LoginResponseModel> newToken = (NewBaseResponseModel<LoginResponseModel>) gson.c(
                        refreshResult,
                        new tb.a_2<NewBaseResponseModel<LoginResponseModel>>() {
                        }.b
                );

                // The key is reset before the new token is encrypted, so the stored IV and
                // ciphertext match the new key.
                cryptor.resetKey();
                LoginResponseModel refreshedData = newToken.getData();
                Pair<byte[], byte[]> encryptedToken = cryptor.encrypt(
                        Objects.requireNonNull(refreshedData != null ? refreshedData.getAuthToken() : null));
                // The store must hold the new token before re-signing, because addSignatureHeaders
                // decrypts it into the signed text.
                sessionStore.setAccessTokenIv(encryptedToken.u);
                sessionStore.setEncryptedAccessToken(encryptedToken.v);

                newReq.close(); // Close the refresh response

                u_2.a_2 newReqBuilder = new u_2.a_2(originalRequest);
                addSignatureHeaders(newReqBuilder, dataToSign);

                // Add the refreshed token when present
                LoginResponseModel data = newToken.getData();
                if (data != null && data.getAuthToken() != null && !data.getAuthToken().isEmpty()) {
                    newReqBuilder.b("x-access-token", Objects.requireNonNull(newToken.getData()).getAuthToken());
                }

                // The retry reuses the original body signature and the same timestamp.
                return realChain.c(newReqBuilder.a());
            } else {
                // A failed refresh also clears the local cache, which the 401 path does not, and
                // returns the refresh response.
                sessionStore.clearAccessToken();
                sessionStore.clearSession(false);
                sessionManager.clearCache();
                sessionStore.clearPasswordKey();
                ReLoginTimerUtil.INSTANCE.cancelTimer();
                return newReq;
            }
        }
        return response;
    }

    public final u_2.a_2 addSignatureHeaders(u_2.a_2 builder, String body) {
        // When logged in, both stored token parts must be present or requireNonNull throws and the
        // request fails.
        String textToEncrypt = body + timestamp +
                (sessionStore.isLoggedIn() ?
                        cryptor.decrypt(
                                Objects.requireNonNull(sessionStore.getAccessTokenIv()), Objects.requireNonNull(sessionStore.getEncryptedAccessToken())
                        ) : "");
        String key = hashKey != null ? hashKey : "";
        String hash;
        // HMAC-SHA256 of the text, hex-encoded and then Base64-encoded
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            byte[] textBytes = textToEncrypt.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            byte[] digest = mac.doFinal(textBytes);
            StringBuilder hex = new StringBuilder();
            for (byte value : digest) {
                char[] digits = HexChars.DIGITS;
                // The & 0xf keeps the sign extension of negative bytes out of the index; 0xFF
                // gives 'f' twice in whatever digits HexChars holds.
                hex.append(digits[value >>> 4 & 0xf]);
                hex.append(digits[value & 0xf]);
            }
            // 32 digest bytes give 64 hex characters, which Base64 encodes as 88.
            hash = Base64.encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any MAC failure aborts the request with an unchecked exception.
            throw new RuntimeException(e);
        }
        builder.b("Content-Type", "application/json");
        builder.b("ts", timestamp);
        builder.b("lang", sessionStore.getLanguage());
        builder.b("hash", hash);
        return builder;
    }

}

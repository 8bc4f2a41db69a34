/*
 * Signs each outgoing OkHttp request and attaches the stored access token, then reacts to auth
 * failures from the server. intercept flattens the JSON body's string values in key order into the
 * text to sign, and addSignatureHeaders adds an HMAC of that text, a timestamp and the current
 * token as headers. A 401 wipes the stored session; a 417 while logged in calls the refresh-token
 * endpoint, stores the new token encrypted through cryptor and retries the original request once.
 * Both the hash and the token header read the token kept encrypted in sessionStore.
 */
package api.auth;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dao.SathapanaDao;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kh.com.sathapana.referral.data.model.BaseResponseModel;
import kh.com.sathapana.referral.data.model.login.LoginResponseModel;
import kh.com.sathapana.referral.utils.ReLoginTimerUtil;
import kh.com.sathapana.referral.utils.extensions.CryptoUtils;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import network.NetworkModule;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.session.SessionStore;

import app.util.Defaults;

import okio.Buffer;

import security.CryptoHelper;

public final class AuthInterceptor implements Interceptor {
    public final SessionStore sessionStore;
    public final SathapanaDao sessionManager;
    public final Gson gson;
    public final CryptoHelper cryptor;
    /**
     * HMAC key for addSignatureHeaders, decrypted once in the constructor; a null key is treated
     * as an empty key when signing.
     */
    public String hashKey;

    public AuthInterceptor(SessionStore sessionStore, SathapanaDao sessionManager, CryptoHelper cryptoHelper) {
        this.sessionStore = sessionStore;
        this.sessionManager = sessionManager;
        this.cryptor = cryptoHelper;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        this.gson = gsonBuilder.create();
        this.hashKey = CryptoUtils.decryptAes("b1BZC76qzdcP0hJO1wejGyzsrJ0kIsxluXodVAcTj2SzAfLDEimMKU3eW6PnOABOs+ey8WovMbiCC6xrK4guwtbycK7JftRaYMSt23IAvQw");
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request originalRequest = realChain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // A request without a body is signed as an empty JSON object, so the parse below always
        // gets an object.
        String rawBody = "{}";
        String dataToSign;

        RequestBody originalBody = originalRequest.body();
        if (originalBody != null) {
            Buffer buffer = new Buffer();
            originalBody.writeTo(buffer);
            rawBody = buffer.readUtf8();
            // An empty body would make Gson return null and break the loop below, so it is
            // replaced with "{}".
            if (rawBody.length() == 0) {
                rawBody = "{}";
            }
        }

        // Data signature logic
        try {
            // Try to parse as Map<String, String> to get sorted values
            SortedMap<String, String> sortMap = (SortedMap<String, String>) gson.fromJson(
                    rawBody,
                    new TypeToken<SortedMap<String, String>>() {
                    }.getType()
            );
            Map<String, String> filterMap = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : sortMap.entrySet()) {
                // Only a "hash" or "ts" key with a null value is dropped; every other entry is
                // kept, including other null values.
                if (!Arrays.asList(new String[]{"hash", "ts"}).contains(entry.getKey()) || entry.getValue() != null) {
                    filterMap.put(entry.getKey(), entry.getValue());
                }
            }
            // For a body {"b":"2","a":"1"} the sorted values join to "12", which becomes the start
            // of the signed text.
            dataToSign = TextUtils.join("", filterMap.values());
        } catch (Exception e) {
            // If it's not a flat map of strings, try Map<String, Object>
            SortedMap<String, Object> sortMap = (SortedMap<String, Object>) gson.fromJson(
                    rawBody,
                    new TypeToken<SortedMap<String, Object>>() {
                    }.getType()
            );
            Map<String, Object> filterMap = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : sortMap.entrySet()) {
                // In this branch every non-string value is skipped, so nested objects, arrays,
                // numbers and booleans add nothing to the signature.
                if ((Arrays.asList(new String[]{"hash", "ts"}).contains(entry.getKey()) && entry.getValue() == null) ||
                        !(entry.getValue() instanceof String)) {
                } else {
                    filterMap.put(entry.getKey(), entry.getValue());
                }
            }
            dataToSign = TextUtils.join("", filterMap.values());
        }

        // Called before the token header is added; when logged in, both stored token parts must be
        // present or requireNonNull throws inside addSignatureHeaders.
        addSignatureHeaders(requestBuilder, dataToSign);

        // Retrieve token for this request
        String authToken = "";
        if (sessionStore.isLoggedIn() && sessionStore.getAccessTokenIv() != null && sessionStore.getEncryptedAccessToken() != null) {
            authToken = cryptor.decrypt(Objects.requireNonNull(sessionStore.getAccessTokenIv()),
                    Objects.requireNonNull(sessionStore.getEncryptedAccessToken()));
        }

        // Conditionally add x-access-token
        if (authToken != null && !authToken.isEmpty()) {
            requestBuilder.header("x-access-token", authToken);
        }

        // The token header is set only when decryption gave a non-empty token, so logged-out calls
        // go out signed but without it.
        Response response = realChain.proceed(requestBuilder.build());

        // A 401 ends the session locally and stops the re-login timer; the 401 response is still
        // returned to the caller.
        if (response.code() == 401) {
            sessionStore.clearAccessToken();
            sessionStore.clearSession(false);
            sessionStore.clearPasswordKey();
            ReLoginTimerUtil.INSTANCE.cancelTimer();
        } else if (response.code() == 417 && sessionStore.isLoggedIn()) {
            // Token expired
            Request.Builder refReqBuilder = originalRequest.newBuilder();
            // The refresh call is built from the original request, so it keeps that request's
            // headers, but it is signed over an empty body and sent as a POST with no content.
            addSignatureHeaders(refReqBuilder, "");
            refReqBuilder.method("POST", RequestBody.create(new byte[0]));
            refReqBuilder.header("x-access-token", cryptor.decrypt(
                    Objects.requireNonNull(sessionStore.getAccessTokenIv()),
                    Objects.requireNonNull(sessionStore.getEncryptedAccessToken()))
            );

            String refreshEndpoint = NetworkModule.baseUrl() + "v1/mobile/auth/refresh-token";
            if (StringsKt.startsWith(refreshEndpoint, "ws:", true)) {
                String substring = refreshEndpoint.substring(3);
                refreshEndpoint = "http:" + substring;
            } else if (StringsKt.startsWith(refreshEndpoint, "wss:", true)) {
                String substring = refreshEndpoint.substring(4);
                refreshEndpoint = "https:" + substring;
            }

            refReqBuilder.url(HttpUrl.get(refreshEndpoint));

            Request refReq = refReqBuilder.build();
            // Releases the 417 response before the chain is used a second time.
            response.close();
            Response newReq = realChain.proceed(refReq);

            IntRange successRange = Defaults.DEFAULT_SIZE;
            // The refresh counts as successful only when its status lies inside the inclusive
            // range Defaults.DEFAULT_SIZE.
            if (newReq.code() <= successRange.getLast() && successRange.getFirst() <= newReq.code()) {
                String refreshResult = "{}";
                ResponseBody responseBody = newReq.body();
                if (responseBody != null) {
                    String str = responseBody.string();
                    if (str != null) refreshResult = str;
                }
                BaseResponseModel<LoginResponseModel> newToken = (BaseResponseModel<LoginResponseModel>) gson.fromJson(
                        refreshResult,
                        new TypeToken<BaseResponseModel<LoginResponseModel>>() {
                        }.getType()
                );

                // The key is reset before the new token is encrypted; the IV and ciphertext are
                // then stored together, replacing the old pair.
                cryptor.resetKey();
                LoginResponseModel refreshedData = newToken.getData();
                Pair<byte[], byte[]> encryptedToken = cryptor.encrypt(
                        Objects.requireNonNull(refreshedData != null ? refreshedData.getAuthToken() : null));
                sessionStore.setAccessTokenIv(encryptedToken.getFirst());
                sessionStore.setEncryptedAccessToken(encryptedToken.getSecond());

                newReq.close(); // Close the refresh response

                Request.Builder newReqBuilder = originalRequest.newBuilder();
                // addSignatureHeaders reads the token just stored, so the retried hash covers the
                // refreshed token, not the expired one.
                addSignatureHeaders(newReqBuilder, dataToSign);

                // Add the refreshed token when present
                LoginResponseModel data = newToken.getData();
                if (data != null && data.getAuthToken() != null && !data.getAuthToken().isEmpty()) {
                    newReqBuilder.header("x-access-token", Objects.requireNonNull(newToken.getData()).getAuthToken());
                }

                // The retry signs the original body again, with a current timestamp.
                return realChain.proceed(newReqBuilder.build());
            } else {
                sessionStore.clearAccessToken();
                sessionStore.clearSession(false);
                sessionManager.clearCache();
                sessionStore.clearPasswordKey();
                ReLoginTimerUtil.INSTANCE.cancelTimer();
                return newReq;
            }
        }
        // Every other status, including a 417 while logged out, is passed back unchanged.
        return response;
    }

    public final Request.Builder addSignatureHeaders(Request.Builder builder, String body) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // With dataToSign "12", timestamp T and token K, the signed text is "12" + T + K; when
        // logged out K is left out.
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
                char[] digits = "0123456789abcdef".toCharArray();
                // The & 0xf keeps the sign extension of negative bytes out of the index; 0xFF
                // gives "ff".
                hex.append(digits[value >>> 4 & 0xf]);
                hex.append(digits[value & 0xf]);
            }
            hash = Base64.encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure in creating or initialising the Mac is rethrown unchecked, which aborts
            // the request.
            throw new RuntimeException(e);
        }
        // These headers use header(), so they replace any value of the same name on the builder;
        // the server can recompute the hash from the body, "ts" and the token.
        builder.header("Content-Type", "application/json");
        builder.header("ts", timestamp);
        builder.header("lang", sessionStore.getLanguage());
        builder.header("hash", hash);
        return builder;
    }

}

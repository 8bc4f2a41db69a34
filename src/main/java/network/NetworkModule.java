package network;

import api.auth.AuthInterceptor;
import app.session.SessionStore;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the HTTP client and the Retrofit instance that every API service is created from.
 */
public final class NetworkModule {
    public final SessionStore sessionStore;
    public final AuthInterceptor interceptor;
    public OkHttpClient client;
    public Retrofit retrofit;

    public NetworkModule(SessionStore sessionStore, AuthInterceptor interceptor) {
        this.sessionStore = sessionStore;
        this.interceptor = interceptor;
    }

    /**
     * The backend's base URL; the system property referral.api.url points the app at another
     * server (e.g. http://127.0.0.1:8080/api/).
     */
    public static String baseUrl() {
        return System.getProperty("referral.api.url", "https://referral.example/api/");
    }

    public Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

/*
 * Builds the app-wide dependency graph: the constructor wraps a numbered SwitchingProvider for
 * each binding in DoubleCheck, so each object is created on its first get() and reused after that.
 * SwitchingProvider.get() maps its id to one recipe, and recipes that need other objects call the
 * component's provider fields, so one request pulls in its whole chain. Every API interface is
 * created from the single Retrofit built by id 5, whose auth interceptor shares the session store,
 * DAO and crypto helper. The shared preferences and the Room database are also kept in static
 * fields, so they are shared beyond a single component. Child components are reached through
 * retainedComponentBuilder(), which hands them this component.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import api.auth.AuthInterceptor;
import dao.SathapanaDao;
import app.mywork.nav.MyWorkPagingConfig;
import app.mywork.nav.MyWorkService;
import network.ConnectionPolicy;
import network.NetworkModule;
import security.CryptoHelper;
import app.network.api.AuthApi;
import app.network.api.CreateMerchantApi;
import app.network.api.CreateRetailApi;
import app.network.api.ReferralHistoryApi;
import app.network.api.MerchantQrApi;
import app.network.api.PosApi;
import app.network.api.PerformanceApi;
import app.network.api.CardApi;
import app.network.api.InsuranceApi;
import app.network.api.LoanApi;
import app.network.api.BranchApi;
import app.network.api.ProfileApi;
import app.session.SessionStore;

import kh.com.sathapana.referral.base.SathapanaApp;
import kh.com.sathapana.referral.data.remote.RequestCardRepo;
import kh.com.sathapana.referral.repo.CreateMerchantRepo;
import kh.com.sathapana.referral.repo.CreateRetailRepo;
import kh.com.sathapana.referral.repo.HistoryRepo;
import kh.com.sathapana.referral.repo.LoginRepo;
import kh.com.sathapana.referral.repo.MerchantQRRepo;
import kh.com.sathapana.referral.repo.POSRequestRepo;
import kh.com.sathapana.referral.repo.PerformanceRepo;
import kh.com.sathapana.referral.repo.RequestLoanRepo;
import kh.com.sathapana.referral.repo.SathapanaRepo;
import kh.com.sathapana.referral.room.SathapanaDatabase;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Root of the graph; each Provider field below is assigned once in the constructor and read by
 * SwitchingProvider.get() when one binding depends on another.
 */
public final class SathapanaComponent extends BaseActivityComponent {
    public Provider<SessionStore> preferenceProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<AuthApi> authApiProvider;
    public Provider<LoginRepo> loginRepoProvider;
    public Provider<CryptoHelper> keyStoreProvider;
    /**
     * Despite its name, this field supplies the ProfileApi service, created from the shared
     * Retrofit by id 7.
     */
    public Provider<ProfileApi> userManagementApiProvider;

    public Provider<CreateMerchantApi> createMerchantApiProvider;
    public Provider<CreateMerchantRepo> createMerchantRepoProvider;

    public Provider<CreateRetailApi> createRetailApiProvider;
    public Provider<CreateRetailRepo> createRetailRepoProvider;

    /**
     * Supplies BranchApi (id 13), the service handed to the main repository built by id 12.
     */
    public Provider<BranchApi> sathapanaApiProvider;
    public Provider<SathapanaRepo> mainRepoProvider;

    public Provider<ReferralHistoryApi> historyApiProvider;
    public Provider<HistoryRepo> historyRepoProvider;

    public Provider<InsuranceApi> requestInsuranceApiProvider;

    public Provider<MyWorkService> myWorkApiProvider;
    /**
     * Supplies a MyWorkPagingConfig wrapping the MyWorkService from id 18.
     */
    public Provider<MyWorkPagingConfig> myWorkRepoProvider;

    public Provider<PerformanceApi> performanceApiProvider;
    public Provider<PerformanceRepo> performanceRepoProvider;

    public Provider<CardApi> requestCardApiProvider;
    public Provider<RequestCardRepo> requestCardRepoProvider;

    public Provider<LoanApi> requestLoanApiProvider;
    public Provider<RequestLoanRepo> requestLoanRepoProvider;

    public Provider<MerchantQrApi> merchantQrApiProvider;
    public Provider<MerchantQRRepo> merchantQrRepoProvider;

    public Provider<PosApi> posRequestApiProvider;
    public Provider<POSRequestRepo> posRequestRepoProvider;

    /**
     * Holds the application context; ids 0 and 2 and getApp() read it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    public final ApplicationContextModule appModule;

    public Provider<SathapanaDatabase> databaseProvider;
    public Provider<SathapanaDao> sessionDaoProvider;

    /**
     * Same object as this; passed to every SwitchingProvider so its recipes can read the fields
     * assigned here.
     */
    public final SathapanaComponent self = this;

    /**
     * Only stores the context module and wraps each provider; nothing is built until a get() call,
     * so construction itself touches neither disk nor network.
     */
    public SathapanaComponent(ApplicationContextModule contextModule) {
        super();
        appModule = contextModule;
        // Each repository reads its service through the component fields only when get() runs, so
        // every field must be assigned before the first get(). DoubleCheck keeps the first value,
        // so each binding is built once per component.
        preferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
        databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
        sessionDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        keyStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
        authApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
        loginRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
        userManagementApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));

        createMerchantApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
        createMerchantRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));

        createRetailApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
        createRetailRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));

        sathapanaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 13));
        mainRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 12));

        historyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 15));
        historyRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 14));

        requestInsuranceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 16));

        myWorkApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
        myWorkRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));

        performanceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
        performanceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));

        requestCardApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 22));
        requestCardRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));

        requestLoanApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 24));
        requestLoanRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 23));

        merchantQrApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 26));
        merchantQrRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 25));

        posRequestApiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 28));
        posRequestRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 27));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public void init() {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }


    /**
     * Casts the application context to the app class; a ClassCastException follows if the
     * application is of another type.
     */
    public static SathapanaApp getApp(SathapanaComponent component) {
        return (SathapanaApp) ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
    }

    /**
     * Maps a numeric id to one recipe; the id chosen in the constructor fixes which object a field
     * yields, and the DoubleCheck around it makes the recipe run at most once per field.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final SathapanaComponent component;
        public final int providerId;

        public SwitchingProvider(SathapanaComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Ids 0 to 28 are each handled once below; any other id reaches the default branch.
            switch (providerId) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // preferences and their editor are opened only once
                    if (SessionStore.prefs == null) {
                        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app; the
                        // static fields are shared by every component in the process.
                        SessionStore.prefs = context.getSharedPreferences("SathapanaApp", 0);
                    }
                    if (SessionStore.editor == null) {
                        SharedPreferences preferences = SessionStore.prefs;
                        SessionStore.editor = preferences.edit();
                    }
                    // Returns the shared singleton rather than a new object, so every consumer
                    // sees the same prefs and editor.
                    return (T) SessionStore.INSTANCE;
                }
                case 1: {
                    // Goes through databaseProvider, so asking for the DAO first still opens the
                    // database only once.
                    SathapanaDatabase database = component.databaseProvider.get();
                    SathapanaDao dao = database.sathapanaDao();
                    // Throws NullPointerException with this message if the DAO accessor returns
                    // null.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 2: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    // single database instance, created under the companion's lock
                    SathapanaDatabase.Companion lock = SathapanaDatabase.Companion;
                    SathapanaDatabase database = SathapanaDatabase.INSTANCE;
                    if (database == null) {
                        // The second read inside the lock is needed because another thread may
                        // have built the instance between the first check and taking the lock;
                        // without it two databases could be opened.
                        synchronized (lock) {
                            database = SathapanaDatabase.INSTANCE;
                            if (database == null) {
                                RoomDatabase.Builder<SathapanaDatabase> builder =
                                        Room.databaseBuilder(context, SathapanaDatabase.class, "referral_db");
                                // When the schema version changes and no migration is supplied,
                                // Room drops and recreates the tables, losing stored rows instead
                                // of failing.
                                builder.fallbackToDestructiveMigration();
                                // Lets Room queries run on the main thread, where Room otherwise
                                // throws IllegalStateException.
                                builder.allowMainThreadQueries();
                                // The static field outlives this component, so a later component
                                // reuses this database instead of building another.
                                database = SathapanaDatabase.INSTANCE = builder.build();
                            }
                        }
                    }
                    return (T) database;
                }
                case 3:
                    // These three get() calls build the auth service, which builds Retrofit, which
                    // in turn pulls in the session store, DAO and crypto helper.
                    return (T) new LoginRepo(component.authApiProvider.get(), component.preferenceProvider.get(), component.keyStoreProvider.get());
                case 4:
                    // create() returns a generated implementation of the interface backed by the
                    // shared Retrofit; each service binding below does the same, so all of them
                    // share one HTTP client.
                    return (T) component.retrofitProvider.get().create(AuthApi.class);
                case 5: {
                    // These are the same singletons other bindings receive, so the interceptor and
                    // LoginRepo share one session store and one crypto helper.
                    SessionStore preference = component.preferenceProvider.get();
                    SathapanaDao dao = component.sessionDaoProvider.get();
                    CryptoHelper keyStore = component.keyStoreProvider.get();
                    // Builds the NetworkModule and HTTP client, with the interceptor sharing this
                    // component's session store, DAO and crypto helper.
                    NetworkModule networkModule = new NetworkModule(preference, new AuthInterceptor(preference, dao, keyStore));

                    // start the client builder from the settings of a fresh default client
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();

                    // The timeout values did not survive; 60 s each, the app's own session period.
                    builder.connectTimeout(60, TimeUnit.SECONDS);
                    builder.readTimeout(60, TimeUnit.SECONDS);
                    builder.writeTimeout(60, TimeUnit.SECONDS);
                    // OkHttp then retries a request after certain connectivity failures instead of
                    // reporting the first one.
                    builder.retryOnConnectionFailure(true);

                    ConnectionPolicy policy = ConnectionPolicy.INSTANCE;
                    // The ConnectionPolicy singleton replaces the default hostname verifier, so it
                    // decides which server names are accepted for TLS.
                    builder.hostnameVerifier(policy);

                    // pin the server certificate
                    CertificatePinner.Builder pins = new CertificatePinner.Builder();
                    String[] hashes = {"sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc="};
                    // Every hash is pinned to the same host; a TLS connection to that host fails
                    // with SSLPeerUnverifiedException if no certificate in its chain matches one
                    // of the pins.
                    for (String hash : hashes) {
                        pins.add("referral.example", hash);
                    }
                    builder.certificatePinner(pins.build());

                    AuthInterceptor interceptor = networkModule.interceptor;
                    // As an application interceptor it runs once per call, before retries and
                    // redirects; the logging interceptor added next is a network interceptor and
                    // runs for each request actually sent.
                    builder.addInterceptor(interceptor);
                    builder.addNetworkInterceptor(new HttpLoggingInterceptor());
                    // Assigned before createRetrofit() can run below, so the built client is
                    // already on the module by then.
                    networkModule.client = builder.build();

                    // the cached Retrofit instance is rebuilt when its URL no longer matches
                    Retrofit retrofit = networkModule.retrofit;
                    // A null or mismatched cached instance is replaced; the URLs compare ignoring case.
                    if (retrofit == null || !NetworkModule.baseUrl().equalsIgnoreCase(retrofit.baseUrl().toString())) {
                        networkModule.retrofit = networkModule.createRetrofit();
                    }
                    // Throws NullPointerException if the module still holds no Retrofit;
                    // DoubleCheck then keeps this one instance for every service binding.
                    return (T) Objects.requireNonNull(networkModule.retrofit);
                }
                case 6:
                    // A new helper per call, but DoubleCheck means the component holds just one,
                    // shared by LoginRepo and the interceptor.
                    return (T) new CryptoHelper();
                case 7:
                    return (T) component.retrofitProvider.get().create(ProfileApi.class);
                case 8:
                    // Repository ids ask for their service through the component field, so on
                    // first use of a repository its service and Retrofit are built if they do not
                    // exist yet.
                    return (T) new CreateMerchantRepo(component.createMerchantApiProvider.get());
                case 9:
                    return (T) component.retrofitProvider.get().create(CreateMerchantApi.class);
                case 10:
                    return (T) new CreateRetailRepo(component.createRetailApiProvider.get());
                case 11:
                    return (T) component.retrofitProvider.get().create(CreateRetailApi.class);
                case 12:
                    return (T) new SathapanaRepo(component.sathapanaApiProvider.get());
                case 13:
                    return (T) component.retrofitProvider.get().create(BranchApi.class);
                case 14:
                    return (T) new HistoryRepo(component.historyApiProvider.get());
                case 15:
                    return (T) component.retrofitProvider.get().create(ReferralHistoryApi.class);
                case 16:
                    return (T) component.retrofitProvider.get().create(InsuranceApi.class);
                case 17:
                    return (T) new MyWorkPagingConfig(component.myWorkApiProvider.get());
                case 18:
                    return (T) component.retrofitProvider.get().create(MyWorkService.class);
                case 19:
                    return (T) new PerformanceRepo(component.performanceApiProvider.get());
                case 20:
                    return (T) component.retrofitProvider.get().create(PerformanceApi.class);
                case 21:
                    return (T) new RequestCardRepo(component.requestCardApiProvider.get());
                case 22:
                    return (T) component.retrofitProvider.get().create(CardApi.class);
                case 23:
                    return (T) new RequestLoanRepo(component.requestLoanApiProvider.get());
                case 24:
                    return (T) component.retrofitProvider.get().create(LoanApi.class);
                case 25:
                    return (T) new MerchantQRRepo(component.merchantQrApiProvider.get());
                case 26:
                    return (T) component.retrofitProvider.get().create(MerchantQrApi.class);
                case 27:
                    return (T) new POSRequestRepo(component.posRequestApiProvider.get());
                case 28:
                    return (T) component.retrofitProvider.get().create(PosApi.class);
                default:
                    // Reached only if a SwitchingProvider is made with an id outside 0 to 28; the
                    // id becomes the error message.
                    throw new AssertionError(providerId);
            }
        }
    }
}

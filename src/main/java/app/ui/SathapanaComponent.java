package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import api.auth.AuthInterceptor;
import builders.SubcomponentBuilder;
import dao.SathapanaDao;
import app.di.ContextModule;
import app.di.ContextModule2;
import app.mywork.nav.MyWorkPagingConfig;
import app.mywork.nav.MyWorkService;
import network.ConnectionPolicy;
import network.LoggingInterceptor;
import network.NetworkModule;
import security.CryptoHelper;
import service.AuthenticationService;
import service.CreateMerchantService;
import service.CreateRetailService;
import service.HistoryService;
import service.MerchantQRService;
import service.POSRequestService;
import service.PerformanceService;
import service.RequestCardService;
import service.RequestInsuranceService;
import service.RequestLoanService;
import service.SathapanaService;
import service.UserManagementService;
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

/**
 * Wires the app's session store, Room database, crypto helper, HTTP client and every API service
 * and repository to the providers defined below.
 */
public final class SathapanaComponent extends BaseActivityComponent {
    public wd.a_2<SessionStore> preferenceProvider;
    public wd.a_2<bi.u_2> retrofitProvider;
    public wd.a_2<AuthenticationService> authApiProvider;
    public wd.a_2<LoginRepo> loginRepoProvider;
    public wd.a_2<CryptoHelper> keyStoreProvider;
    public wd.a_2<UserManagementService> userManagementApiProvider;

    public wd.a_2<CreateMerchantService> createMerchantApiProvider;
    public wd.a_2<CreateMerchantRepo> createMerchantRepoProvider;

    public wd.a_2<CreateRetailService> createRetailApiProvider;
    public wd.a_2<CreateRetailRepo> createRetailRepoProvider;

    public wd.a_2<SathapanaService> sathapanaApiProvider;
    public wd.a_2<SathapanaRepo> sathapanaRepoProvider;

    public wd.a_2<HistoryService> historyApiProvider;
    public wd.a_2<HistoryRepo> historyRepoProvider;

    public wd.a_2<RequestInsuranceService> requestInsuranceApiProvider;

    public wd.a_2<MyWorkService> myWorkApiProvider;
    public wd.a_2<MyWorkPagingConfig> myWorkRepoProvider;

    public wd.a_2<PerformanceService> performanceApiProvider;
    public wd.a_2<PerformanceRepo> performanceRepoProvider;

    public wd.a_2<RequestCardService> requestCardApiProvider;
    public wd.a_2<RequestCardRepo> requestCardRepoProvider;

    public wd.a_2<RequestLoanService> requestLoanApiProvider;
    public wd.a_2<RequestLoanRepo> requestLoanRepoProvider;

    public wd.a_2<MerchantQRService> merchantQrApiProvider;
    public wd.a_2<MerchantQRRepo> merchantQrRepoProvider;

    public wd.a_2<POSRequestService> posRequestApiProvider;
    public wd.a_2<POSRequestRepo> posRequestRepoProvider;

    public final ContextModule appModule;

    public wd.a_2<SathapanaDatabase> databaseProvider;
    public wd.a_2<SathapanaDao> sessionDaoProvider;

    public final SathapanaComponent self = this;

    /**
     * Only assigns provider fields and builds nothing, so they can be set in any order. Each
     * number must match the case in SwitchingProvider.get() that builds that field's type, or
     * get() throws AssertionError.
     */
    public SathapanaComponent(ContextModule contextModule) {
        super();
        appModule = contextModule;
        // Each repository reads its service through the component fields only when get() runs, so
        // every field must be assigned before the first get().
        preferenceProvider = android.support.v4.media.b_2.i(self, 0);
        databaseProvider = android.support.v4.media.b_2.i(self, 2);
        sessionDaoProvider = android.support.v4.media.b_2.i(self, 1);
        keyStoreProvider = android.support.v4.media.b_2.i(self, 6);
        retrofitProvider = android.support.v4.media.b_2.i(self, 5);
        authApiProvider = android.support.v4.media.b_2.i(self, 4);
        loginRepoProvider = android.support.v4.media.b_2.i(self, 3);
        userManagementApiProvider = android.support.v4.media.b_2.i(self, 7);

        createMerchantApiProvider = android.support.v4.media.b_2.i(self, 9);
        createMerchantRepoProvider = android.support.v4.media.b_2.i(self, 8);

        createRetailApiProvider = android.support.v4.media.b_2.i(self, 11);
        createRetailRepoProvider = android.support.v4.media.b_2.i(self, 10);

        sathapanaApiProvider = android.support.v4.media.b_2.i(self, 13);
        sathapanaRepoProvider = android.support.v4.media.b_2.i(self, 12);

        historyApiProvider = android.support.v4.media.b_2.i(self, 15);
        historyRepoProvider = android.support.v4.media.b_2.i(self, 14);

        requestInsuranceApiProvider = android.support.v4.media.b_2.i(self, 16);

        myWorkApiProvider = android.support.v4.media.b_2.i(self, 18);
        myWorkRepoProvider = android.support.v4.media.b_2.i(self, 17);

        performanceApiProvider = android.support.v4.media.b_2.i(self, 20);
        performanceRepoProvider = android.support.v4.media.b_2.i(self, 19);

        requestCardApiProvider = android.support.v4.media.b_2.i(self, 22);
        requestCardRepoProvider = android.support.v4.media.b_2.i(self, 21);

        requestLoanApiProvider = android.support.v4.media.b_2.i(self, 24);
        requestLoanRepoProvider = android.support.v4.media.b_2.i(self, 23);

        merchantQrApiProvider = android.support.v4.media.b_2.i(self, 26);
        merchantQrRepoProvider = android.support.v4.media.b_2.i(self, 25);

        posRequestApiProvider = android.support.v4.media.b_2.i(self, 28);
        posRequestRepoProvider = android.support.v4.media.b_2.i(self, 27);
    }

    @Override
    public Set<Boolean> getFlags() {
        // Immutable, and holds no flags.
        return Collections.emptySet();
    }

    @Override
    public void init() {
    }

    @Override
    public SubcomponentBuilder getSubcomponentBuilder() {
        // Returns a new builder on every call, each tied to this component.
        return new ActivityRetainedComponentBuilder(self);
    }


    public static SathapanaApp getApp(SathapanaComponent component) {
        // Throws ClassCastException if the module's context is not a SathapanaApp.
        return (SathapanaApp) ContextModule2.provideContext(component.appModule);
    }

    /**
     * Dispatches on providerId so one class can back every binding. Services and repositories are
     * built anew on each call; only cases 0 and 2 reuse static instances.
     */
    public static final class SwitchingProvider<T> implements wd.a_2<T> {

        public final SathapanaComponent component;
        public final int providerId;

        public SwitchingProvider(SathapanaComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0: {
                    Context context = ContextModule2.provideContext(component.appModule);
                    // preferences and their editor are opened only once
                    if (SessionStore.preferences == null) {
                        // Mode 0 is Context.MODE_PRIVATE.
                        SessionStore.preferences = context.getSharedPreferences("SathapanaApp", 0);
                    }
                    if (SessionStore.editor == null) {
                        SharedPreferences preferences = SessionStore.preferences;
                        SessionStore.editor = preferences.edit();
                    }
                    // Returns the same SessionStore whether or not the preferences were just
                    // opened.
                    return (T) SessionStore.INSTANCE;
                }
                case 1: {
                    SathapanaDatabase database = component.databaseProvider.get();
                    SathapanaDao dao = database.sathapanaDao();
                    // Turns a null DAO into an immediate NullPointerException rather than a
                    // failure inside a repository.
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dao;
                }
                case 2: {
                    Context context = ContextModule2.provideContext(component.appModule);
                    // single database instance, created under the companion's lock
                    SathapanaDatabase.Companion lock = SathapanaDatabase.Companion;
                    SathapanaDatabase database = SathapanaDatabase.INSTANCE;
                    if (database == null) {
                        // INSTANCE is read again under the lock, so two threads that both saw null
                        // cannot each build a database.
                        synchronized (lock) {
                            database = SathapanaDatabase.INSTANCE;
                            if (database == null) {
                                RoomDatabase.Builder<SathapanaDatabase> builder =
                                        Room.databaseBuilder(context, SathapanaDatabase.class, "referral_db");
                                builder.i = false;
                                builder.j = true;
                                builder.h = true;
                                database = SathapanaDatabase.INSTANCE = builder.build();
                            }
                        }
                    }
                    return (T) database;
                }
                case 3:
                    return (T) new LoginRepo(component.authApiProvider.get(), component.preferenceProvider.get(), component.keyStoreProvider.get());
                case 4:
                    return (T) component.retrofitProvider.get().b(AuthenticationService.class);
                case 5: {
                    SessionStore preference = component.preferenceProvider.get();
                    SathapanaDao dao = component.sessionDaoProvider.get();
                    CryptoHelper keyStore = component.keyStoreProvider.get();
                    // Builds a new NetworkModule and HTTP client on every call, with the
                    // interceptor sharing this call's session store, DAO and crypto helper.
                    NetworkModule networkModule = new NetworkModule(preference, new AuthInterceptor(preference, dao, keyStore));

                    // start the client builder from the settings of a fresh default client
                    nh.t_2 defaultClient = new nh.t_2();
                    nh.t_2.a_2 builder = new nh.t_2.a_2();
                    builder.a = defaultClient.u;
                    builder.b = defaultClient.v;
                    lg.k_2.f0(builder.c, defaultClient.w);
                    lg.k_2.f0(builder.d, defaultClient.x);
                    builder.e = defaultClient.y;
                    builder.f = defaultClient.z;
                    builder.g = defaultClient.A;
                    builder.h = defaultClient.B;
                    builder.i = defaultClient.C;
                    builder.j = defaultClient.D;
                    builder.k = defaultClient.E;
                    builder.l = defaultClient.F;
                    builder.m = defaultClient.G;
                    builder.n = defaultClient.H;
                    builder.o = defaultClient.I;
                    builder.p = defaultClient.J;
                    builder.q = defaultClient.K;
                    builder.r = defaultClient.L;
                    builder.s = defaultClient.M;
                    builder.t = defaultClient.N;
                    builder.u = defaultClient.O;
                    builder.v = defaultClient.P;
                    builder.w = defaultClient.Q;
                    builder.x = defaultClient.R;
                    builder.y = defaultClient.S;
                    builder.z = defaultClient.T;
                    builder.A = defaultClient.U;
                    builder.B = defaultClient.V;
                    builder.C = defaultClient.W;

                    builder.x = oh.c_2.b();
                    builder.y = oh.c_2.b();
                    builder.z = oh.c_2.b();
                    builder.f = true;

                    ConnectionPolicy policy = ConnectionPolicy.INSTANCE;
                    // C is set to null only when the policy differs from the one copied from the
                    // default client.
                    if (!Objects.equals(policy, builder.t)) {
                        builder.C = null;
                    }
                    builder.t = policy;

                    // pin the server certificate
                    ArrayList<CertificatePinner.b_2> pins = new ArrayList<>();
                    // Connections are refused when no certificate in the server chain matches a
                    // pin. A server key change needs its hash added here before deployment, or
                    // every call fails.
                    String[] hashes = {"sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc="};
                    for (String hash : hashes) {
                        pins.add(new CertificatePinner.b_2(hash));
                    }
                    CertificatePinner pinner = new CertificatePinner(lg.l_2.K0(pins));
                    // As with the policy, C is set to null only when the pinner differs from the
                    // copied one.
                    if (!Objects.equals(pinner, builder.u)) {
                        builder.C = null;
                    }
                    builder.u = pinner;

                    AuthInterceptor interceptor = networkModule.interceptor;
                    // Added after any interceptors copied from the default client, so those run
                    // first.
                    builder.c.add(interceptor);
                    // Goes in the second list, separate from the auth interceptor.
                    builder.d.add(new LoggingInterceptor());
                    networkModule.client = new nh.t_2(builder);

                    // the cached Retrofit instance is rebuilt when its URL no longer matches
                    bi.u_2 retrofit = networkModule.retrofit;
                    // A null or mismatched cached instance is replaced. The final true argument to
                    // r0 is passed as given.
                    if (retrofit == null || !ch.f_2.r0("https://referral.example/api/", retrofit.c.e, true)) {
                        networkModule.retrofit = networkModule.createRetrofit();
                    }
                    // Fails fast if createRetrofit() yields null instead of handing null to the
                    // services.
                    return (T) Objects.requireNonNull(networkModule.retrofit);
                }
                case 6:
                    return (T) new CryptoHelper();
                case 7:
                    // All services below are created from the Retrofit instance of case 5, so they
                    // share its pinning and interceptors.
                    return (T) component.retrofitProvider.get().b(UserManagementService.class);
                case 8:
                    // Each repository case builds its own service through the provider of the next
                    // id, for example 8 reads 9.
                    return (T) new CreateMerchantRepo(component.createMerchantApiProvider.get());
                case 9:
                    return (T) component.retrofitProvider.get().b(CreateMerchantService.class);
                case 10:
                    return (T) new CreateRetailRepo(component.createRetailApiProvider.get());
                case 11:
                    return (T) component.retrofitProvider.get().b(CreateRetailService.class);
                case 12:
                    return (T) new SathapanaRepo(component.sathapanaApiProvider.get());
                case 13:
                    return (T) component.retrofitProvider.get().b(SathapanaService.class);
                case 14:
                    return (T) new HistoryRepo(component.historyApiProvider.get());
                case 15:
                    return (T) component.retrofitProvider.get().b(HistoryService.class);
                case 16:
                    return (T) component.retrofitProvider.get().b(RequestInsuranceService.class);
                case 17:
                    return (T) new MyWorkPagingConfig(component.myWorkApiProvider.get());
                case 18:
                    return (T) component.retrofitProvider.get().b(MyWorkService.class);
                case 19:
                    return (T) new PerformanceRepo(component.performanceApiProvider.get());
                case 20:
                    return (T) component.retrofitProvider.get().b(PerformanceService.class);
                case 21:
                    return (T) new RequestCardRepo(component.requestCardApiProvider.get());
                case 22:
                    return (T) component.retrofitProvider.get().b(RequestCardService.class);
                case 23:
                    return (T) new RequestLoanRepo(component.requestLoanApiProvider.get());
                case 24:
                    return (T) component.retrofitProvider.get().b(RequestLoanService.class);
                case 25:
                    return (T) new MerchantQRRepo(component.merchantQrApiProvider.get());
                case 26:
                    return (T) component.retrofitProvider.get().b(MerchantQRService.class);
                case 27:
                    return (T) new POSRequestRepo(component.posRequestApiProvider.get());
                case 28:
                    return (T) component.retrofitProvider.get().b(POSRequestService.class);
                default:
                    // Reached only for ids that have no case above.
                    throw new AssertionError(providerId);
            }
        }
    }
}

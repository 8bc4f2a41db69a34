/*
 * Holds process-wide state for the app and gives other code a static route to it through
 * SathapanaApp.instance. attachBaseContext wraps the base context in the locale from a new
 * LocaleManager before onCreate runs, and onConfigurationChanged applies that locale again.
 * onCreate then records the instance, installs the money formatter and sets up Firebase Remote
 * Config. The LiveData fields carry session, loading, login and network signals to observers, and
 * network changes pass only while screenRunsReLoginTimer is true.
 */
package kh.com.sathapana.referral.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import app.ui.AppInitTask
import app.ui.HiltBaseApplication
import currency.MoneyFormatter
import kh.com.sathapana.referral.R
import locale.LocaleManager
import app.tasks.AmountFormatter
import java.util.Timer
import java.util.concurrent.TimeUnit

class SathapanaApp : HiltBaseApplication() {
    val sessionExpiredEvents = MutableLiveData<Unit>()
    val loadingState = MutableLiveData<Boolean>(false)
    val networkAvailable = MutableLiveData<Boolean>(true)

    override fun onCreate() {
        super.onCreate()
        app = this
        // Installs the formatter that AmountFormatter shares, before any activity can format an
        // amount.
        AmountFormatter.FORMATTER = MoneyFormatter()

        // Firebase's own start-up provider does not run in every host (Robolectric); a no-op when
        // it already has.
        FirebaseApp.initializeApp(this)
        // Load the remote config defaults and listen for real-time updates
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults from the remote_config XML resource answer reads until fetched values are
        // activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config)
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Fetched values reach readers only once activated; without this call they stay
                // pending.
                remoteConfig.activate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }
        })
    }

    fun updateNetworkStatus(isNetworkAvailable: Boolean) {
        // Changes reported while a screen without the re-login timer is shown are dropped, and the
        // last value stays.
        if (screenRunsReLoginTimer) {
            networkAvailable.value = isNetworkAvailable
        }
    }


    /**
     * Gates updateNetworkStatus; while it is false, networkAvailable keeps whatever it last held,
     * which is true at start.
     */
    var screenRunsReLoginTimer: Boolean = false
    var backAllowed = true
    private var apiBaseUrl: String? = null
    private var languageCode: String? = null
    var userToken: String? = null
    var cachedBitmap: Bitmap? = null
    var nidPhoto: String? = null
    var customerPhoto: String? = null
    var customerSignature: String? = null
    val loginEvent = MutableLiveData<Unit>()
    var isBusy = false
    var reLogin = false

    /**
     * 60 seconds, that is 60000 ms.
     */
    var timeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)
    private var sessionTimer: Timer? = null
    private var lifecycleTracker: AppInitTask? = null
    var isTimerRunning: Boolean = false
    var wasInBackground: Boolean = false

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so localeManager is ready for every later
        // reader, including onConfigurationChanged.
        localeManager = LocaleManager()
        super.attachBaseContext(localeManager.setLocale(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The chosen locale is applied again after every configuration change.
        localeManager.setLocale(this)
    }

    companion object {
        lateinit var localeManager: LocaleManager

        /**
         * Set in onCreate and never cleared here.
         */
        private var app: SathapanaApp? = null

        // Fails when the application has not been created yet
        val instance: SathapanaApp
            get() = app as SathapanaApp

        /**
         * Returns the same object as instance, typed as a Context.
         */
        fun appContext(): Context = instance
    }
}

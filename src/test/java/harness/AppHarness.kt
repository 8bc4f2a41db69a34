package harness

import android.content.Intent
import android.os.Looper
import android.security.keystore.StandInKeyStoreProvider
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.session.SessionStore
import app.ui.HiltBaseApplication
import app.ui.SathapanaComponent
import ui.callbacks.SafeOnClickListener
import kh.com.sathapana.referral.room.SathapanaDatabase
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.splashscreen.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.time.Duration

/**
 * Runs the app as its host does: the stand-in server on a free local port, the launcher activity,
 * then the activity it starts; and waits for the main looper while background work (network,
 * coroutines) runs.
 */
object AppHarness {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("referral.api.url", it.baseUrl()) }
    }

    /**
     * Drops what a previous test's application left in static fields, as a new process would, and
     * makes the platform's key store available.
     */
    fun freshProcess() {
        server
        StandInKeyStoreProvider.install()
        SessionStore.prefs = null
        SessionStore.editor = null
        SathapanaDatabase.INSTANCE = null
    }

    fun component(): SathapanaComponent =
        ApplicationProvider.getApplicationContext<HiltBaseApplication>().generatedComponent() as SathapanaComponent

    /** The controller of the main activity launch() started; get() gives the activity after a recreate. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Starts the launcher activity and, when its timer ends, the activity it opens. */
    fun launch(): MainActivity {
        freshProcess()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
            ?: error("the splash screen started no activity")
        mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle()
        return mainController.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Types into an edit text, or into the first one inside a custom input view. */
    fun type(view: View, text: String) {
        val edit = view as? EditText ?: find(view) { it is EditText } as EditText
        edit.setText(text)
        idle()
    }

    /**
     * Taps as a person does: SafeOnClickListener drops a tap within 400 ms of the last one it took
     * (by the wall clock), so the tap waits that window out.
     */
    fun click(view: View) {
        val wait = SafeOnClickListener.lastClickTime + 400 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        view.performClick()
        idle()
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    fun screen(activity: MainActivity): View = currentFragment(activity)!!.requireView()

    /** Signs in on the login screen with a phone number and PIN, and waits for the home screen. */
    fun signIn(activity: MainActivity, phone: String = "012345678", pin: String = "135790") {
        waitUntil("the login screen") { destination(activity) == R.id.loginPhoneNumFragment }
        val login = screen(activity)
        type(login.findViewById(R.id.phoneNumber), phone)
        type(login.findViewById(R.id.password), pin)
        click(login.findViewById(R.id.signInBtn))
        waitUntil("the home screen") { destination(activity) == R.id.homeFragment }
    }

    /** Lets the main looper and the background threads run until the condition holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun currentFragment(activity: MainActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    fun destination(activity: MainActivity): Int? = activity.navController.currentDestination?.id

    /** The texts of the shown views under a root, in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}

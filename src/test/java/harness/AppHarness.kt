package harness

import android.content.Intent
import android.os.Looper
import android.security.keystore.StandInKeyStoreProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kh.com.sathapana.referral.MainActivity
import kh.com.sathapana.referral.R
import kh.com.sathapana.referral.ui.splashscreen.SplashScreenActivity
import org.robolectric.Robolectric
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

    /** Starts the launcher activity and, when its timer ends, the activity it opens. */
    fun launch(): MainActivity {
        server
        StandInKeyStoreProvider.install()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val next: Intent = shadowOf(splash).nextStartedActivity
            ?: error("the splash screen started no activity")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        return main
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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

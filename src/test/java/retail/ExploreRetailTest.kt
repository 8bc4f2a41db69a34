package retail

import harness.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreRetailTest {
    @Test
    fun explore() {
        val main = AppHarness.launch()
        val f = AppHarness.currentFragment(main)
        println("EXPLORE fragment=" + f?.javaClass?.name + " dest=" + AppHarness.destination(main)?.let { main.resources.getResourceName(it) })
        f?.view?.let { println("EXPLORE texts=" + AppHarness.texts(it)) }
    }
}

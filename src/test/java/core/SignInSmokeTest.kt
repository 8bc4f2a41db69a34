package core

import harness.AppHarness
import kh.com.sathapana.referral.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInSmokeTest {
    @Test
    fun signsIn() {
        val main = AppHarness.launch()
        AppHarness.signIn(main)
        assertEquals(R.id.homeFragment, AppHarness.destination(main))
    }
}

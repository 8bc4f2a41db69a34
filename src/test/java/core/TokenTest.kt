package core

import harness.AppHarness
import kh.com.sathapana.referral.data.model.login.LoginRequestModel
import kh.com.sathapana.referral.utils.extensions.CryptoUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

/** The auth interceptor on an expired (417) and an unknown (401) token, through the app's component. */
@RunWith(RobolectricTestRunner::class)
class TokenTest {
    private val component get() = AppHarness.component()

    @Before
    fun signIn() = runBlocking {
        AppHarness.freshProcess()
        val result = component.loginRepoProvider.get()
            .loginWithFlow(LoginRequestModel("012345678", CryptoUtils.encryptRsa("135790")))
        check(result is ApiResult.Success)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestGoesThrough() = runBlocking {
        val before = component.preferenceProvider.get().encryptedAccessToken!!.toList()
        AppHarness.server.expireTokens()
        val branches = component.mainRepoProvider.get().getBranches()
        assertTrue(branches.toString(), branches is ApiResult.Success)
        assertNotEquals(before, component.preferenceProvider.get().encryptedAccessToken!!.toList())
    }

    @Test
    fun unknownTokenEndsTheSession() = runBlocking {
        component.userManagementApiProvider.get().logout()
        val branches = component.mainRepoProvider.get().getBranches()
        assertTrue(branches.toString(), branches is ApiResult.Unauthorized)
        assertFalse(component.preferenceProvider.get().isLoggedIn())
    }
}

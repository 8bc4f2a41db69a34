/*
 * Opens the login graph as a callable, passing the stored logged-in state under the
 * "isUserAlreadyLogIn" argument.
 */
package kh.com.sathapana.referral

import androidx.core.os.bundleOf
import navigation.navigateWithAnimation

class LoginNavigation(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.navController.navigateWithAnimation(
            R.id.login_graph, bundleOf(
                "isUserAlreadyLogIn" to activity.prefs.isLoggedIn()
            )
        )
    }
}

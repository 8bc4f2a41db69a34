/*
 * Singleton no-argument callback whose invoke body performs no action when called.
 */
package kh.com.sathapana.referral.utils.extensions

object ShowAlertMessageAction: () -> Unit {
    override fun invoke() {
    }

}

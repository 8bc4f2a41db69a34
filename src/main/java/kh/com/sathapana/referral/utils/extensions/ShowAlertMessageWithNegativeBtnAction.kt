/*
 * Singleton no-argument callback; invoking it performs no action and returns Unit.
 */
package kh.com.sathapana.referral.utils.extensions

object ShowAlertMessageWithNegativeBtnAction: () -> Unit {
    override fun invoke() {
    }
}

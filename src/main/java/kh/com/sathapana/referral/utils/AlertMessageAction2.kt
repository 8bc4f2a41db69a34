/*
 * Singleton callback whose invoke does nothing, usable wherever a no-op () -> Unit is needed.
 */
package kh.com.sathapana.referral.utils

internal object AlertMessageAction2 : () -> Unit {
    override fun invoke() {
    }
}

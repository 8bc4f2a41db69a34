/*
 * Singleton callback whose invoke does nothing, usable wherever a no-op () -> Unit is needed.
 */
package kh.com.sathapana.referral.utils

internal object StartTimerAction : () -> Unit {
    override fun invoke() {
    }
}

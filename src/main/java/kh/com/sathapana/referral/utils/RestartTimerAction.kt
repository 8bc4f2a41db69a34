/*
 * Singleton callback whose invoke does nothing, passed as the tick action when the timer is
 * restarted.
 */
package kh.com.sathapana.referral.utils

internal object RestartTimerAction : () -> Unit {
    override fun invoke() {
    }
}

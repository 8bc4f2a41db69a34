/*
 * Runs a one-second countdown on the main thread from a 60-second budget stored in the app's
 * timeoutMillis. It calls tickingAction on each tick and onTimeout once the budget reaches zero.
 * The remaining time lives on the app instance and is read on every tick, so writes to it
 * elsewhere change when the timeout fires.
 */
package kh.com.sathapana.referral.utils

import kh.com.sathapana.referral.base.SathapanaApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object ReLoginTimerUtil {

    val app = SathapanaApp.instance
    val TIMEOUT_MS = TimeUnit.SECONDS.toMillis(60)
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private var timerJob: Job = Job()

    fun startTimer(tickingAction: () -> Unit, onTimeout: () -> Unit) {
        app.timeoutMillis = TIMEOUT_MS

        val delayMillis = 0L
        val intervalMillis = TimeUnit.SECONDS.toMillis(1)

        timerJob = scope.launch(Dispatchers.Main) {
            delay(delayMillis)

            app.timeoutMillis = TIMEOUT_MS

            if (intervalMillis <= 0) {
                onTimeout()
                return@launch
            }

            while (true) {
                if (!this.isActive) break

                // Example: from 60000 ms the action ticks 60 times. At 0 the job cancels itself
                // before calling onTimeout, and the isActive check then ends the loop.
                if (app.timeoutMillis <= 0) {
                    cancelTimer()
                    onTimeout()
                    continue
                } else {
                    tickingAction.invoke()
                }
                app.timeoutMillis = app.timeoutMillis - TimeUnit.SECONDS.toMillis(1)

                delay(intervalMillis)
            }
        }
    }

    @JvmStatic
    fun restartTimer(onTimeout: () -> Unit) {
        if (timerJob.isActive) {
            cancelTimer()
        }
        // RestartTimerAction does nothing, so a restarted timer only counts down.
        startTimer(RestartTimerAction, onTimeout)
    }

    fun cancelTimer() {
        timerJob.cancel()
    }
}

/*
 * Waits timeoutInMs, then cancels and clears the owner's running job only when its liveData has no
 * active observers.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun BlockRunnerCancelJob(owner: BlockRunner<*>) {
    delay(owner.timeoutInMs)
    if (!owner.liveData.hasActiveObservers()) {
        owner.runningJob?.cancel()
        owner.runningJob = null
    }
}

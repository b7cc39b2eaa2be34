/*
 * Runs the owner's block in a scope that wraps its liveData and the caller's coroutine context,
 * then calls onDone.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> BlockRunnerMaybeRunJob(owner: BlockRunner<T>, coroutineScope: CoroutineScope) {
    owner.block(LiveDataScopeImpl(owner.liveData, coroutineScope.coroutineContext))
    owner.onDone()
}

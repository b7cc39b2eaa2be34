/*
 * Exposes the values emitted by a suspend block as LiveData, running the block through a
 * BlockRunner while observers are active and cancelling it when they all leave.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class CoroutineLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend EmitterScope<T>.() -> Unit
) : LiveData<T>() {
    private var source: MediatorSource? = null
    private var blockRunner: BlockRunner<T>?

    init {
        // The context's Job becomes the parent, so cancelling that Job also cancels the block.
        val supervisorJob = SupervisorJob((context[Job]))
        // The context is added after Main.immediate, so a dispatcher inside context overrides it.
        val scope : CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

        val runner = BlockRunner<T>(
            liveData = this@CoroutineLiveData,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = scope,
            onDone = { blockRunner = null }
        )

        blockRunner = runner
    }

    override fun onActive() {
        super.onActive()
        blockRunner?.maybeRun();
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.cancel();
    }

    internal suspend fun clearSource() {
        source?.let {
            withContext(Dispatchers.Main.immediate) {
                it.removeSource()
            }
        }
        source = null
    }
}

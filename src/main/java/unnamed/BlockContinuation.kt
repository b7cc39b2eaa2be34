/*
 * Implements a two-step continuation that runs a stored suspend block on a receiver and completes
 * with its result; the suppression lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts block on receiver at the first resume and hands back the result at the second one.
internal class BlockContinuation(
    capturedCompletion: Continuation<*>,
    capturedContext: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * 0 means not started, 1 means the block is running, 2 means finished.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If block suspends, it later resumes this object, which reaches label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}

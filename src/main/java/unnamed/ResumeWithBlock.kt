@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block with its receiver on the first resume and hands back
// the block's result on the second one.
internal class ResumeWithBlock(
    continuation: Continuation<Any?>?,
    completion: Continuation<Any?>?,
    private val block: Function2<*, *, *>?,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 means the block has not run, 1 waits for the block's result and 2 means completed. Any
     * further resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // label advances before the block is invoked, so a suspended block resumes into
                // branch 1.
                label = 1
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                return (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

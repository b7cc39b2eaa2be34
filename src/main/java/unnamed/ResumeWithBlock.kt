package unnamed

import kotlin.coroutines.Continuation

// Runs the block with its receiver on the first resume and hands back
// the block's result on the second one.
internal class ResumeWithBlock(
    continuation: Continuation<Any?>?,
    completion: Continuation<Any?>?,
    private val block: Function2<*, *, *>?,
    private val receiver: Any?
) : d46(completion) {
    /**
     * 0 means the block has not run, 1 waits for the block's result and 2 means completed. Any
     * further resume throws.
     */
    private var label = 0

    override fun k(result: Any?): Any? {
        when (label) {
            0 -> {
                // label advances before the block is invoked, so a suspended block resumes into
                // branch 1.
                label = 1
                ri0.n1(result)
                @Suppress("UNCHECKED_CAST")
                return (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                ri0.n1(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

/*
 * Fold step that keeps the first thread context element met and ignores later ones; the result is
 * null if there are none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadLocalFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(p: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return p ?: element as? ThreadContextElement<*>
    }
}

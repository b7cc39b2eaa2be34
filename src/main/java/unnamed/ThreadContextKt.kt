/*
 * Applies a coroutine context's thread context elements to the current thread and later undoes
 * them, choosing the state shape by element count. restoreThreadContext must receive exactly what
 * updateThreadContext returned.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val EMPTY_STATE = ma6("ZERO")

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: initialThreadContext(context)

    // COUNT_ELEMENTS yields 0 for no elements, the element itself for one, and n for n of at least
    // 2; with three elements the count goes 0, element, 2, 3.
    return when (oldState) {
        0 -> EMPTY_STATE
        is Int -> context.fold(qa6(context, oldState), SET_VALUE_UPDATER)
        else -> (oldState as ThreadContextElement<*>).updateThreadContext(context)
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === EMPTY_STATE) return
    if (oldState is qa6) {
        // Resets the slot index so restoring reads values in the order the update pass wrote them.
        oldState.b = 0
        context.fold(oldState, RESTORE_VALUE_UPDATER)
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, FIND_THREAD_LOCAL) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

val COUNT_ELEMENTS: Function2<Any?, CoroutineContext.Element, Any?> = ElementCounter()

fun initialThreadContext(context: CoroutineContext): Any {
    return context.fold(0, COUNT_ELEMENTS)!!
}

val FIND_THREAD_LOCAL: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = ThreadLocalFinder()

val SET_VALUE_UPDATER: Function2<qa6, CoroutineContext.Element, qa6> = ContextUpdater.SET_UPDATER

val RESTORE_VALUE_UPDATER: Function2<qa6, CoroutineContext.Element, qa6> = ContextUpdater.RESTORE_UPDATER

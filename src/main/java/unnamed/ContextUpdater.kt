/*
 * Fold step over a coroutine context. For each thread context element, it either applies the
 * element and stores the prior value in slot state.b of state.a, or restores the element from that
 * slot. Both passes must visit elements in the same order starting at slot 0.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ContextUpdater(val i:Int) : Function2<qa6, CoroutineContext.Element, qa6> {

    companion object {
        val RESTORE_UPDATER = ContextUpdater(0)
        val SET_UPDATER = ContextUpdater(1)
    }

    override fun invoke(state: qa6, element: CoroutineContext.Element): qa6 {
        when (i) {
            0-> if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>).restoreThreadContext(state.c, state.a[state.b++])
            }
            1-> if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val oldValue:Any? = (element as ThreadContextElement<Any?>).updateThreadContext(state.c)
                state.a[state.b++] = oldValue
            }
            else -> throw  NullPointerException()
        }
        return state
    }
}

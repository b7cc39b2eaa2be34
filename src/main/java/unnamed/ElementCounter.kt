package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Folding from 0 yields 0, the only element, or a count of two or more.
 */
class ElementCounter : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(count: Any?, element: CoroutineContext.Element): Any? {
        // element 是 ThreadContextElement 时：count 为 0 则返回该 element 本身，否则加一；其他 element 不改变 count
        return if (element is ThreadContextElement<*>) {
            var c = (count as? Int) ?: 1 // count 不是 Int（已是某个 element）时按 1 计
            if (c == 0) element else ++c
        } else count
    }
}

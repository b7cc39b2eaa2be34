package unnamed

import kotlinx.coroutines.CoroutineScope

// 协程体：只调用传入的 block
fun launchContinuation(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}

package unnamed

// 协程体：只调用传入的 block
fun launchContinuation(block: suspend () -> Unit): suspend a86.() -> Unit = {
    block()
}

/*
 * Wraps a reflective constructor so that an exception can be rebuilt as an instance of that
 * constructor's class, carrying the original exception as its cause.
 */
package unnamed

import java.lang.reflect.Constructor

// Builds a new exception through the given constructor; variant selects the constructor's
// parameters. Returns null when the constructor fails.
internal class ExceptionRecreator(private val variant: Int, private val constructor: Any) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        return when (variant) {
            // Variants 0 and 1 pass the original to the constructor as its cause, while 2 and 3
            // attach it afterwards with initCause.
            0 -> try {
                (constructor as Constructor<*>).newInstance(e.message, e) as Throwable
            } catch (t: Throwable) {
                null
            }
            1 -> try {
                (constructor as Constructor<*>).newInstance(e) as Throwable
            } catch (t: Throwable) {
                null
            }
            2 -> try {
                ((constructor as Constructor<*>).newInstance(e.message) as Throwable).also {
                    // initCause throws if the constructor already set a cause, and the catch turns
                    // that into null; the cast also sits inside the try, so a non-Constructor
                    // yields null as well.
                    it.initCause(e)
                }
            } catch (t: Throwable) {
                null
            }
            3 -> try {
                ((constructor as Constructor<*>).newInstance() as Throwable).also {
                    it.initCause(e)
                }
            } catch (t: Throwable) {
                null
            }
            else -> throw KotlinNullPointerException()
        }
    }
}

/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so each run() invokes the stored
 * function.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Action {
    public final Function0 function;

    public ActionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        Intrinsics.b(this.function.invoke(), "invoke(...)");
    }
}

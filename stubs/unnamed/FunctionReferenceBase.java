// Stands in for Kotlin's FunctionReferenceImpl (a bound method reference: the receiver and the
// callee's name). Kotlin's class implements the raw function type, which javac won't combine with
// Function0/Function1<..., Unit>, so this one is a Lambda<R> that keeps the receiver.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionReferenceBase<R> extends Lambda<R> {
    protected final Object receiver;

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Unlike Kotlin's class, owner, name, signature and flags are not kept.
        super(arity);
        this.receiver = receiver;
    }
}

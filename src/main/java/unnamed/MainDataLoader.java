/*
 * Implements a coroutine block by hand: create and invoke each make a fresh instance bound to the
 * given completion and scope, and invokeSuspend runs the single storage step without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's background load, run on the IO dispatcher: it copies the bundled music to
 * storage once, so a slideshow without a chosen song finds it ready. It does not touch the UI.
 */
public final class MainDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    public MainDataLoader(Continuation p1) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation<Unit> continuation = (Continuation<Unit>) p2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        MainDataLoader loader = new MainDataLoader(continuation);
        loader.scope = (CoroutineScope) p1;
        // invoke does not reuse this instance; each call runs on its own new instance with the new
        // scope.
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Tasks.throwOnFailure(p1);
        // The copy runs to the end with no suspension point, so Unit is returned straight away.
        StorageUtils.copyCustomMusic();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MainDataLoader loader = new MainDataLoader(completion);
        loader.scope = (CoroutineScope) p1;
        return (Continuation<Unit>) (Continuation) loader;
    }
}

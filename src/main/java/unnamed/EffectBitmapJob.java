/*
 * Delivers an already prepared effect bitmap to the slide show on the main thread by setting
 * effectJob.slideShow.effectBitmapData. SlideShowEffectJob builds this job with itself and the
 * finished bitmap, then launches it on the Main dispatcher once decoding and masking are done.
 * Both values are held in final fields, and setting effectBitmapData is all the job does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Bitmap;

@DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$drawEffect$1$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
public final class EffectBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final SlideShowEffectJob effectJob;
    public final Bitmap bitmap;


    // Does the work directly on this instance rather than building a fresh job through create, so
    // the scope passed in as p1 is never stored in scope.
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation<Unit> continuation = (Continuation<Unit>) p2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SlideShowEffectJob job = effectJob;
        Bitmap effect = bitmap;
        continuation.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Tasks.throwOnFailure(Unit.INSTANCE);
        job.slideShow.effectBitmapData.set(effect);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        Tasks.throwOnFailure(p1);
        effectJob.slideShow.effectBitmapData.set(bitmap);
        return Unit.INSTANCE;
    }

    public EffectBitmapJob(SlideShowEffectJob effectJob, Bitmap bitmap, Continuation p1) {
        super(2, p1);
        this.effectJob = effectJob;
        this.bitmap = bitmap;
    }

    // Copies effectJob and bitmap into a new job tied to completion and records the scope it will
    // run in.
    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        EffectBitmapJob job = new EffectBitmapJob(effectJob, bitmap, completion);
        job.scope = (CoroutineScope) p1;
        return (Continuation<Unit>) (Continuation) job;
    }
}

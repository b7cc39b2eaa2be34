/*
 * Loads the slide show's effect image from the app's assets, applies an alpha mask to it and hands
 * it to the main thread. invokeSuspend decodes effectPath and copies the bitmap into a mutable
 * ARGB_8888 one when needed. It then masks the bitmap with DST_IN and launches an EffectBitmapJob
 * on the Main dispatcher, which sets slideShow.effectBitmapData. invoke and create each build a
 * fresh job bound to the given continuation and scope.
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
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.melmelor.videomaker.base.SlideshowApplication;

import java.io.InputStream;

@DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$drawEffect$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
public final class SlideShowEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final SlideShow slideShow;


    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation<Unit> continuation = (Continuation<Unit>) p2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SlideShowEffectJob effects = new SlideShowEffectJob(slideShow, continuation);
        effects.scope = (CoroutineScope) p1;
        return effects.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            Tasks.throwOnFailure(p1);
            // drawEffect launches this job only when effectPath is non-null; otherwise
            // String.valueOf would yield the text "null" as the asset path.
            String path = String.valueOf(this.slideShow.effectPath);
            Intrinsics.checkNotNullParameter(path, "path");
            InputStream stream = SlideshowApplication.getAppContext().getAssets().open(path);
            Intrinsics.checkNotNullExpressionValue(stream, "SlideshowApplication.get\u2026ntext().assets.open(path)");
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeStream(inputStream)");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");

            // Canvas needs a mutable bitmap, and a decoded bitmap can be immutable, so an
            // immutable one is copied first.
            if(!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            // DST_IN keeps the effect's own colours and scales each pixel's alpha by the alpha of
            // the drawn colour, so only that alpha affects the result.
            new Canvas(bitmap).drawColor(0x50000000, PorterDuff.Mode.DST_IN);
            // The finished bitmap is set on the Main dispatcher rather than on this IO thread.
            Tasks.launch(Tasks.scopeOf(Dispatchers.getMain()), null, null, new EffectBitmapJob(this, bitmap, null), 3, null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public SlideShowEffectJob(SlideShow slideShow, Continuation p1) {
        super(2, p1);
        this.slideShow = slideShow;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SlideShowEffectJob effects = new SlideShowEffectJob(slideShow, completion);
        effects.scope = (CoroutineScope) p1;
        return (Continuation<Unit>) (Continuation) effects;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

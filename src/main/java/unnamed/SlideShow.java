/*
 * Holds a slide show's slides, playback position and music, and publishes what the view should
 * draw through LiveValue fields. Loading and decoding run as RxJava callables on the io scheduler,
 * and their results are posted from the main thread. Canvas and ratio edits run as coroutine jobs
 * that rewrite every slide's CanvasInfo and then call resetToStart, which rewinds the music and
 * reloads the first transition pair. Playback is a 20 ms Handler tick that advances
 * currentDuration while isPlaying is set, and play and pause start and stop it together with the
 * music. Seeking maps a time onto a slide index and a transition progress through forEachSlideAt,
 * then hands both to seekSlide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.melmelor.videomaker.base.SlideshowApplication;
import com.melmelor.videomaker.model.CanvasInfo;
import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.Song;
import com.melmelor.videomaker.model.StickerInfo;
import com.melmelor.videomaker.slide_show_transition.transition.GSTransition;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.Callable;

import com.google.android.exoplayer2.Player;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SlideShow implements Serializable {
    public String imagePath;
    public String effectPath;
    /**
     * Set by loadTransitionStates and loadNextTransitionStates, and read through getCurrentSlide
     * and getNextSlide, which throw while the field is unset.
     */
    public SlideData mCurrentSlide;
    public SlideData mNextSlide;
    /**
     * Playback position, in the same unit as imageDuration and transitionDuration. Each tick adds
     * 20, matching the 20 ms tick delay. seekTo's callback and loadNextTransitionStates overwrite
     * it.
     */
    public long currentDuration;
    public Song currentSong;
    /**
     * When true, setSong returns before touching the player, so no music is prepared or loaded.
     */
    public boolean noMusic;
    /**
     * loadNextTransitionStates and the seek callback step this back by one when it points at the
     * last slide, so index + 1 still names a following slide.
     */
    public int currentSlideIndex;
    /**
     * Volatile so that bitmaps written by the loaders on an io thread are visible to the threads
     * that read them later.
     */
    public volatile Bitmap currentBitmap;
    public volatile Bitmap nextBitmap;
    /**
     * progressRunnable checks this on each tick, and clearing it stops the tick chain from
     * rescheduling.
     */
    public volatile boolean isPlaying;
    public Timer timer;
    /**
     * Created lazily by play or by the tick, and bound to the Looper of the thread that creates
     * it. pause removes its pending ticks and then drops it.
     */
    public Handler handler;
    public final ArrayList<SlideData> slides = new ArrayList<>();
    /**
     * Length of the transition window at the end of each slide, in the same unit as
     * currentDuration.
     */
    public final long transitionDuration;
    public MusicPlayer musicPlayer;
    /**
     * Receives the first transition pair from loadTransitionStates and the placeholder pair posted
     * by ChangeRatioJob.
     */
    public final LiveValue<Event> transitionState;
    public final LiveValue<Long> progressData;
    public final LiveValue<Event> initialTransitionState;
    /**
     * Receives the pairs built by loadNextTransitionStates.
     */
    public final LiveValue<Event> nextTransitionState;
    public final LiveValue<ArrayList<Bitmap>> slideBitmaps;
    public final LiveValue<ArrayList<Pair<StickerInfo, Bitmap>>> stickerBitmapsData;
    public final LiveValue<Pair<StickerInfo, Bitmap>> stickerAddedData;
    public final LiveValue<Long> musicDuration;
    public final Runnable progressRunnable;
    public final ArrayList<StickerInfo> stickerInfos;
    public final LiveValue<Integer> slidePositionData;
    public final LiveValue<Float> slideProgress;
    public final LiveValue<Pair<SlideData, SlideData>> slidePairData;
    public final LiveValue<Pair<Float, Float>> transitionPairData;
    public final LiveValue<Bitmap> backgroundImageData;
    public final LiveValue<Bitmap> effectBitmapData;

    public SlideShow() {
        transitionDuration = 1000L;
        musicPlayer = new MusicPlayer();
        transitionState = new LiveValue<>();
        progressData = new LiveValue<>();
        initialTransitionState = new LiveValue<>();
        nextTransitionState = new LiveValue<>();
        new LiveValue<>();
        slideBitmaps = new LiveValue<>();
        stickerBitmapsData = new LiveValue<>();
        stickerAddedData = new LiveValue<>();
        musicDuration = new LiveValue<>();
        new LiveValue<>();
        // Advances the playback position by 20 ms on each tick while playing
        progressRunnable = new Runnable() {
            @Override
            public final void run() {
                if (SlideShow.this.isPlaying) {
                    SlideShow slideShow = SlideShow.this;
                    // The compound assignment updates the field and yields the new value, which is
                    // the value posted; for example, 980 becomes 1000.
                    long position = slideShow.currentDuration += 20L;
                    slideShow.progressData.post(position);
                    SlideShow slideShow1 = SlideShow.this;
                    // The handler can be null here once it has been dropped, so one is made before
                    // the next tick is scheduled.
                    if (slideShow1.handler == null)
                        slideShow1.handler = new Handler();
                    Handler handler = slideShow1.handler;
                    if (handler != null)
                        handler.postDelayed(slideShow1.progressRunnable, 20L);
                }
            }
        };
        stickerInfos = new ArrayList<>();
        slidePositionData = new LiveValue<>();
        slideProgress = new LiveValue<>();
        slidePairData = new LiveValue<>();
        transitionPairData = new LiveValue<>();
        backgroundImageData = new LiveValue<>();
        effectBitmapData = new LiveValue<>();
    }

    /**
     * Sums every slide's imageDuration as a double, truncates the sum back to long, and adds one
     * transitionDuration for each pair of neighbouring slides. For example, three 2000 slides give
     * 6000 + 2 × 1000 = 8000, and a single slide gives only its own duration.
     */
    public final long getTotalDuration() {
        Iterator<SlideData> iterator = slides.iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            total += (double) iterator.next().imageDuration;
        }
        return transitionDuration * (slides.size() - 1) + (long) total;
    }

    @DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$onSelectBackgroundColor$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
    public final class BackgroundColorJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope scope;
        private final ColorPickerItem colorPicker;

        // Runs the same body as invokeSuspend directly on this instance instead of building a
        // fresh job through create.
        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation<Unit> continuation = (Continuation<Unit>) p2;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            SlideShow slideShow = SlideShow.this;
            ColorPickerItem picker = colorPicker;
            continuation.getContext();
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            Tasks.throwOnFailure(Unit.INSTANCE);
            Iterator<SlideData> iterator = slideShow.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                String color = picker.color;
                // isCached is cleared only when a slide moves from canvas 0 to 1. A slide already
                // in mode 1 keeps its cache flag while its colour changes.
                if (canvasInfo.canvas == 0)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 1;
                // Colour and blur radius are kept mutually exclusive: setting one clears the
                // other.
                canvasInfo.color = color;
                canvasInfo.radius = null;
            }
            slideShow.resetToStart();
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            Tasks.throwOnFailure(p1);
            Iterator<SlideData> iterator = SlideShow.this.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                String color = colorPicker.color;
                if (canvasInfo.canvas == 0)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 1;
                canvasInfo.color = color;
                canvasInfo.radius = null;
            }
            // resetToStart rewinds to slide 0 and reloads the first transition pair, so the new
            // canvas settings show up.
            SlideShow.this.resetToStart();
            return Unit.INSTANCE;
        }

        public BackgroundColorJob(ColorPickerItem colorPicker, Continuation p1) {
            super(2, p1);
            this.colorPicker = colorPicker;
        }

        @Override
        public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            BackgroundColorJob backgroundColorJob = new BackgroundColorJob(colorPicker, completion);
            backgroundColorJob.scope = (CoroutineScope) o1;
            return (Continuation<Unit>) (Continuation) backgroundColorJob;
        }
    }

    @DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$onSelectBlur$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
    public final class BlurJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final float blur;
        public CoroutineScope scope;

        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation<Unit> continuation = (Continuation<Unit>) p2;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            SlideShow slideShow = SlideShow.this;
            float f = this.blur;
            continuation.getContext();
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            Tasks.throwOnFailure(Unit.INSTANCE);
            Iterator<SlideData> iterator = slideShow.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                Float f2 = new Float(f);
                // As with a colour change, the cache flag is cleared only on the switch from
                // canvas 0 to canvas 1.
                if (canvasInfo.canvas == 0)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 1;
                canvasInfo.radius = f2;
                canvasInfo.color = null;
            }
            slideShow.resetToStart();
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            Tasks.throwOnFailure(p1);
            Iterator<SlideData> iterator = SlideShow.this.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                float f = this.blur;
                Float f2 = new Float(f);
                if (canvasInfo.canvas == 0)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 1;
                canvasInfo.radius = f2;
                canvasInfo.color = null;
            }
            SlideShow.this.resetToStart();
            return Unit.INSTANCE;
        }

        public BlurJob(float f, Continuation p1) {
            super(2, p1);
            this.blur = f;
        }

        @Override
        public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            BlurJob blurJob = new BlurJob(this.blur, completion);
            blurJob.scope = (CoroutineScope) o1;
            return (Continuation<Unit>) (Continuation) blurJob;
        }
    }

    @DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$removeBackground$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
    public final class RemoveBackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope scope;

        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation<Unit> continuation = (Continuation<Unit>) p2;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            SlideShow slideShow = SlideShow.this;
            continuation.getContext();
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            Tasks.throwOnFailure(Unit.INSTANCE);
            Iterator<SlideData> iterator = slideShow.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                if (canvasInfo.canvas == 1)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 0;
                canvasInfo.color = null;
                canvasInfo.radius = null;
            }
            slideShow.resetToStart();
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            Tasks.throwOnFailure(p1);
            Iterator<SlideData> iterator = SlideShow.this.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                if (canvasInfo.canvas == 1)
                    canvasInfo.isCached = false;
                canvasInfo.canvas = 0;
                canvasInfo.color = null;
                canvasInfo.radius = null;
            }
            SlideShow.this.resetToStart();
            return Unit.INSTANCE;
        }

        public RemoveBackgroundJob(Continuation p1) {
            super(2, p1);
        }

        @Override
        public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            RemoveBackgroundJob removeBackgroundJob = new RemoveBackgroundJob(completion);
            removeBackgroundJob.scope = (CoroutineScope) o1;
            return (Continuation<Unit>) (Continuation) removeBackgroundJob;
        }
    }

    @DebugMetadata(c = "com.melmelor.videomaker.model.SlideShow$changeRatioVideo$1", f = "SlideShow.kt", l = {}, m = "invokeSuspend")
    public final class ChangeRatioJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public CoroutineScope scope;
        private final int width;
        private final int height;

        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation<Unit> continuation = (Continuation<Unit>) p2;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            ChangeRatioJob changeRatioJob = new ChangeRatioJob(width, height, continuation);
            changeRatioJob.scope = (CoroutineScope) p1;
            return changeRatioJob.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object p1) {
            Bitmap bmBlack;
            Tasks.throwOnFailure(p1);
            // Before the slides change, a transition event is posted with two small filled
            // placeholder bitmaps, progress 0, no filters and intensities of 1. The view holds
            // that event until resetToStart reloads the real slides.
            LiveValue<Event> liveValue = SlideShow.this.transitionState;
            bmBlack = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            new Canvas(bmBlack).drawColor(-16777216);
            Intrinsics.checkNotNullExpressionValue(bmBlack, "bmBlack");
            Bitmap bmBlack2 = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            new Canvas(bmBlack2).drawColor(-16777216);
            Intrinsics.checkNotNullExpressionValue(bmBlack2, "bmBlack");
            GSTransition transition = new GSTransition(0, null, 3);
            LookupFilter filter = LookupFilter.NONE;
            liveValue.post(new Event(bmBlack, bmBlack2, 0.0f, transition, filter, filter, 1.0f, 1.0f));
            Iterator<SlideData> iterator = SlideShow.this.slides.iterator();
            while (iterator.hasNext()) {
                CanvasInfo canvasInfo = iterator.next().canvasInfo;
                // rw and rh receive the new width and height on every slide.
                canvasInfo.rw = width;
                canvasInfo.rh = height;
                canvasInfo.isCached = false;
            }
            SlideShow.this.resetToStart();
            return Unit.INSTANCE;
        }

        public ChangeRatioJob(int width, int height, Continuation p1) {
            super(2, p1);
            this.width = width;
            this.height = height;
        }

        @Override
        public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            ChangeRatioJob changeRatioJob = new ChangeRatioJob(width, height, completion);
            changeRatioJob.scope = (CoroutineScope) o1;
            return (Continuation<Unit>) (Continuation) changeRatioJob;
        }
    }

    /**
     * Static accessor that never returns null. An unset mCurrentSlide goes to the
     * uninitialized-property helper, and throw null raises a NullPointerException if that helper
     * returns.
     */
    public static final SlideData getCurrentSlide(SlideShow p0) {
        SlideData currentSlide = p0.mCurrentSlide;
        if (currentSlide == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentSlide");
            throw null;
        }
        return currentSlide;
    }

    /**
     * Same contract as getCurrentSlide, applied to mNextSlide.
     */
    public static final SlideData getNextSlide(SlideShow p0) {
        SlideData nextSlide = p0.mNextSlide;
        if (nextSlide == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextSlide");
            throw null;
        }
        return nextSlide;
    }

    /**
     * A null show fails at once with a NullPointerException. Otherwise SeekSlideCallable runs on
     * the io scheduler with the slide index and the transition progress, and its result goes to
     * SeekSlideObserver on the main thread.
     */
    public static final void seekSlide(SlideShow p0, int p1, float p2) {
        if (p0 == null) {
            throw null;
        }
        Observable.fromCallable(new SeekSlideCallable(p0, p1, p2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeekSlideObserver(p0));
    }

    /**
     * Prepares the player with a listener that loops playback, then picks the source: the bundled
     * raw track for a null song, otherwise the song's path. Any Throwable from the body, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    public final void setSong(Song song) {
        try {
            if (noMusic)
                return;

            musicPlayer.prepare(SlideshowApplication.getAppContext(), new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Restart the music when it reaches its end
                    if (playbackState == 4) {
                        SlideShow.this.musicPlayer.seekTo(0L);
                        if (SlideShow.this.isPlaying)
                            SlideShow.this.musicPlayer.play();
                    }
                }
            });

            // Only the bundled-track path reads a duration into musicDuration. Loading a chosen
            // song leaves musicDuration as it was.
            if (song == null) {
                MusicPlayer musicPlayer1 = this.musicPlayer;
                Context context1 = SlideshowApplication.getAppContext();
                Uri uri = RawResourceDataSource
                        .buildRawResourceUri(com.huuthi.videomaker.R.raw.custom);
                Long l = null;
                if (musicPlayer1 == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(context1, "context");
                if (uri != null)
                    musicPlayer1.setSource(uri);
                // The duration is read from a second URI, built from the package name and a fixed
                // resource id string, not from uri above.
                Uri myCustomUri = Uri.parse(PaintFactory.stringBuilder(
                        "android.resource://").append(SlideshowApplication.getAppContext().getPackageName()).append(
                        "/2131755027").toString());
                // The retriever is released on both the success path and the failure path. On
                // failure the exception is printed and musicDuration is not set.
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                try {
                    metaRetriever.setDataSource(SlideshowApplication.getAppContext(), myCustomUri);
                    String duration = metaRetriever.extractMetadata(9);
                    metaRetriever.release();

                    // A missing metadata value sets null. A present value must parse as a long, or
                    // the resulting NumberFormatException is handled by the catch below.
                    musicDuration.set(duration != null ? Long.valueOf(Long.parseLong(duration)) : l);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    metaRetriever.release();
                }
            }
            else {
                musicPlayer.load(SlideshowApplication.getAppContext(), song.path);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns at once while the job runs on the IO dispatcher. Callers see the change through
     * transitionState and through the reload that resetToStart triggers.
     */
    public final void changeRatio(int width, int height) {
        Tasks.launch(Tasks.scopeOf(Dispatchers.getIO()), null, null, new ChangeRatioJob(width, height, null), 3, null);
    }

    /**
     * Does nothing when there is no effect path. Otherwise SlideShowEffectJob decodes and masks
     * the effect off the main thread and hands it to effectBitmapData.
     */
    public final void drawEffect() {
        if (effectPath == null)
            return;

        Tasks.launch(Tasks.scopeOf(Dispatchers.getIO()), null, null, new SlideShowEffectJob(this, null), 3, null);
    }

    /**
     * Builds the first transition event from slides 0 and 1 on the io scheduler and posts it to
     * transitionState on the main thread; along the way it resets mCurrentSlide, mNextSlide and
     * both bitmaps. It needs at least two slides: with fewer, get throws inside the callable and
     * the error reaches onError, which posts nothing.
     */
    public final void loadTransitionStates() {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                SlideShow slideShow = SlideShow.this;
                ArrayList<SlideData> arrayList = slideShow.slides;
                int nextIndex = 0;
                Object first = arrayList.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "slides[0]");
                slideShow.mCurrentSlide = (SlideData) first;
                SlideShow slideShow0 = SlideShow.this;
                Object second = slideShow0.slides.get(1);
                Intrinsics.checkNotNullExpressionValue(second, "slides[1]");
                slideShow0.mNextSlide = (SlideData) second;
                SlideShow slideShow1 = SlideShow.this;
                Bitmap bitmap = SlideShow.getCurrentSlide(slideShow1).buildBitmap();
                // A slide whose bitmap cannot be built is replaced by a 10 × 10 filled
                // placeholder, so the event always carries two bitmaps.
                if(bitmap == null) {
                    bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                    new Canvas(bitmap).drawColor(-16777216);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bmBlack");
                }

                slideShow1.currentBitmap = bitmap;
                SlideShow slideShow2 = SlideShow.this;
                Bitmap bitmap1 = SlideShow.getNextSlide(slideShow2).buildBitmap();
                if(bitmap1 == null) {
                    bitmap1 = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                    new Canvas(bitmap1).drawColor(-16777216);
                    Intrinsics.checkNotNullExpressionValue(bitmap1, "bmBlack");
                }

                slideShow2.nextBitmap = bitmap1;
                Bitmap topBmp = SlideShow.this.currentBitmap;
                Intrinsics.checkNotNull(topBmp);
                Bitmap bottomBmp = SlideShow.this.nextBitmap;
                Intrinsics.checkNotNull(bottomBmp);
                GSTransition transition = SlideShow.getCurrentSlide(SlideShow.this).transition;
                String filter = SlideShow.getCurrentSlide(SlideShow.this).filterName;
                Intrinsics.checkNotNullParameter(filter, "name");
                // Look up the filters by their enum names
                LookupFilter[] filters = LookupFilter.values();
                int length = filters.length;
                int index = 0;
                LookupFilter lookupFilter;
                // The first constant whose name equals filterName wins. A name with no match
                // leaves lookupFilter null.
                while(true) {
                    if(index >= length) {
                        lookupFilter = null;
                        break;
                    }

                    lookupFilter = filters[index];
                    if(Intrinsics.areEqual(lookupFilter.name(), filter)) {
                        break;
                    }

                    index++;
                }

                Intrinsics.checkNotNull(lookupFilter);
                String name = SlideShow.getNextSlide(SlideShow.this).filterName;
                Intrinsics.checkNotNullParameter(name, "name");
                LookupFilter[] filters1 = LookupFilter.values();
                int length1 = filters1.length;
                LookupFilter lookupFilter1;
                // nextIndex serves only as the scan counter for this second lookup and starts at
                // 0.
                while(true) {
                    if(nextIndex >= length1) {
                        lookupFilter1 = null;
                        break;
                    }

                    lookupFilter1 = filters1[nextIndex];
                    if(Intrinsics.areEqual(lookupFilter1.name(), name)) {
                        break;
                    }

                    nextIndex++;
                }

                Intrinsics.checkNotNull(lookupFilter1);
                float intensity = SlideShow.getCurrentSlide(SlideShow.this).intensity;
                float nextInt = SlideShow.getNextSlide(SlideShow.this).intensity;
                // Progress 0 places the pair at the very start of its transition.
                return new Event(topBmp, bottomBmp, 0.0f, transition, lookupFilter, lookupFilter1, intensity, nextInt);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object object) {
                Event event = (Event)object;
                Intrinsics.checkNotNullParameter(event, "t");
                SlideShow.this.transitionState.post(event);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
            }

            // An error leaves transitionState unchanged, and any fields assigned before the
            // failure keep their new values.
            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
            }
        });
    }

    /**
     * Recomputes the position for currentSlideIndex and loads that slide and its successor into
     * nextTransitionState. Progress is 1 when the index pointed at the last slide and 0 otherwise.
     */
    public final void loadNextTransitionStates() {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                SlideShow slideShow = SlideShow.this;
                int slideIndex = slideShow.currentSlideIndex;
                slideShow.currentDuration = 0L;
                int nextIndex = 0;
                for (int i = 0; i < slideIndex; i++) {
                    slideShow.currentDuration += slideShow.slides.get(i).imageDuration;
                }

                long elapsed = slideShow.currentDuration;
                // A slide starts at the sum of the earlier imageDurations plus one
                // transitionDuration per earlier slide. For example, index 2 with durations 3000
                // and 2000 before it gives 5000 + 2 × 1000 = 7000.
                slideShow.currentDuration = slideShow.transitionDuration * slideShow.currentSlideIndex + elapsed;
                SlideShow slideShow1 = SlideShow.this;
                float duration;
                // On the last slide the index steps back by one and progress becomes 1, so the
                // event shows the final pair fully transitioned. With four slides, index 3 yields
                // slides 2 and 3 at progress 1. The position above was computed before this step.
                if(slideShow1.currentSlideIndex == slideShow1.slides.size() - 1) {
                    SlideShow.this.currentSlideIndex--;
                    duration = 1.0f;
                } else {
                    duration = 0.0f;
                }

                SlideShow slideShow2 = SlideShow.this;
                // With a single slide the index becomes −1 here and get throws, so the error ends
                // in onError without a post.
                Object object1 = slideShow2.slides.get(slideShow2.currentSlideIndex);
                Intrinsics.checkNotNullExpressionValue(object1, "slides[currentSlideIndex]");
                slideShow2.mCurrentSlide = (SlideData)object1;
                SlideShow slideShow3 = SlideShow.this;
                Object object2 = slideShow3.slides.get(slideShow3.currentSlideIndex + 1);
                Intrinsics.checkNotNullExpressionValue(object2, "slides[currentSlideIndex + 1]");
                slideShow3.mNextSlide = (SlideData)object2;
                SlideShow slideShow4 = SlideShow.this;
                slideShow4.currentBitmap = SlideShow.getCurrentSlide(slideShow4).buildBitmap();
                SlideShow slideShow5 = SlideShow.this;
                slideShow5.nextBitmap = SlideShow.getNextSlide(slideShow5).buildBitmap();
                Bitmap topBmp1 = SlideShow.this.currentBitmap;
                Intrinsics.checkNotNull(topBmp1);
                Bitmap bottomBmp1 = SlideShow.this.nextBitmap;
                Intrinsics.checkNotNull(bottomBmp1);
                GSTransition transition = SlideShow.getCurrentSlide(SlideShow.this).transition;
                String filter = SlideShow.getCurrentSlide(SlideShow.this).filterName;
                Intrinsics.checkNotNullParameter(filter, "name");
                // Look up the filters by their enum names
                LookupFilter[] filters = LookupFilter.values();
                int length = filters.length;
                int index = 0;
                LookupFilter lookupFilter;
                while(true) {
                    if(index >= length) {
                        lookupFilter = null;
                        break;
                    }

                    lookupFilter = filters[index];
                    if(Intrinsics.areEqual(lookupFilter.name(), filter)) {
                        break;
                    }

                    index++;
                }

                String name = SlideShow.getNextSlide(SlideShow.this).filterName;
                Intrinsics.checkNotNullParameter(name, "name");
                LookupFilter[] filters1 = LookupFilter.values();
                int length1 = filters1.length;
                LookupFilter lookupFilter1;
                // Either lookup may leave null when no constant carries the slide's filter name,
                // and that null is passed into the Event unchanged.
                while(true) {
                    if(nextIndex >= length1) {
                        lookupFilter1 = null;
                        break;
                    }

                    lookupFilter1 = filters1[nextIndex];
                    if(Intrinsics.areEqual(lookupFilter1.name(), name)) {
                        break;
                    }

                    nextIndex++;
                }

                float intensity = SlideShow.getCurrentSlide(SlideShow.this).intensity;
                float nextInt = SlideShow.getNextSlide(SlideShow.this).intensity;
                return new Event(topBmp1, bottomBmp1, duration, transition, lookupFilter, lookupFilter1, intensity, nextInt);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object object) {
                Event event = (Event)object;
                Intrinsics.checkNotNullParameter(event, "t");
                SlideShow.this.nextTransitionState.post(event);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
            }
        });
    }

    /**
     * Decodes imagePath from the app's assets on the io scheduler and posts the bitmap to
     * backgroundImageData on the main thread. A null path skips the load, and a failure to open
     * the asset ends in onError without a post.
     */
    public final void loadBackgroundImage() {
        if(imagePath == null) {
            return;
        }

        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws IOException {
                String path = String.valueOf(SlideShow.this.imagePath);
                Intrinsics.checkNotNullParameter(path, "path");
                InputStream stream = SlideshowApplication.getAppContext().getAssets().open(path);
                Intrinsics.checkNotNullExpressionValue(stream, "SlideshowApplication.get\u2026ntext().assets.open(path)");
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                Intrinsics.checkNotNullExpressionValue(bitmap, "BitmapFactory.decodeStream(inputStream)");
                return bitmap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object object) {
                Bitmap bitmap = (Bitmap)object;
                Intrinsics.checkNotNullParameter(bitmap, "t");
                SlideShow.this.backgroundImageData.post(bitmap);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
            }
        });
    }

    // Finds the slide shown at the given time and how far its transition has progressed
    public final void forEachSlideAt(long time, Function2<? super Integer, ? super Long, Unit> callback) {
        Iterator<SlideData> iterator0 = this.slides.iterator();
        long zero = 0L;
        int index = 0;
        long elapsed = 0L;
        // Each slide owns its imageDuration plus one transitionDuration, and the callback receives
        // the first slide whose running end passes time. For example, with 2000 slides and a 1000
        // transition, the ends are 3000 and 6000: time 2500 gives index 0 with progress 500, and
        // time 4000 gives index 1 with progress 0. A time beyond the last end produces no
        // callback.
        while(iterator0.hasNext()) {
            Object object0 = iterator0.next();
            int nextIndex = index + 1;
            // A negative index could only come from int overflow of the counter. throw null
            // ensures the loop stops if the helper returns.
            if(index < 0) {
                Tasks.throwIndexOverflow();
                throw null;
            }

            long slideDuration = ((SlideData)object0).imageDuration;
            long transition = transitionDuration;
            elapsed += slideDuration + transition;
            if(elapsed > time) {
                long remaining = elapsed - time;
                // Progress stays 0 until time enters the last transitionDuration of the span, then
                // grows toward transitionDuration.
                long progress = remaining < transition ? transition - remaining : zero;
                callback.invoke(index, progress);
                return;
            }

            // A time landing exactly on a boundary is reported as the start of the following slide
            // with zero progress. That index can equal slides.size() when time equals the full
            // span.
            if(elapsed == time) {
                callback.invoke(nextIndex, 0L);
                return;
            }

            index = nextIndex;
        }
    }

    /**
     * One slide per photo path, each with a new transition and the default duration and canvas;
     * the song (the bundled track while none is chosen) is set up with them.
     */
    public final void loadPhotos(ArrayList<String> paths) {
        // Slides are appended to any that are already present, so a second call extends the list,
        // and each duplicate path gets its own slide.
        for (String path : paths) {
            slides.add(new SlideData(path, TransitionProvider.newTransition()));
        }
        setSong(currentSong);
    }

    /**
     * Throws IndexOutOfBoundsException when currentSlideIndex lies outside slides.
     */
    public final SlideData getCurrentSlideData() {
        Object object0 = this.slides.get(currentSlideIndex);
        Intrinsics.checkNotNullExpressionValue(object0, "slides[currentSlideIndex]");
        return (SlideData)object0;
    }

    /**
     * An empty list returns without posting. Otherwise the loader fills a fresh list with one
     * sticker-bitmap pair per info, in order, and the whole list is posted to stickerBitmapsData
     * on the main thread. An asset read failure ends in onError with no post.
     */
    public final void loadStickers(ArrayList<StickerInfo> arr_stickerInfo) {
        Intrinsics.checkNotNullParameter(arr_stickerInfo, "stickerInfoList");
        if(arr_stickerInfo.isEmpty()) {
            return;
        }

        ArrayList pairs = new ArrayList<>();
        Observable.fromCallable(new StickerBitmapLoader(arr_stickerInfo, pairs)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object object) {
                ArrayList list = (ArrayList)object;
                Intrinsics.checkNotNullParameter(list, "t");
                SlideShow.this.stickerBitmapsData.post(list);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
            }

            @Override
            public void onError(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
            }
        });
    }

    /**
     * Clearing isPlaying first makes any tick that still runs return without rescheduling, and
     * removeCallbacksAndMessages(null) drops the pending tick. The handler is dropped so that play
     * builds a fresh one. The music is paused and then stopped.
     */
    public final void pause() {
        this.isPlaying = false;
        this.musicPlayer.pause();
        Handler handler = this.handler;
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        this.handler = null;
        this.musicPlayer.stop();
    }

    /**
     * Each of these three launches returns at once. The job rewrites every slide's CanvasInfo on
     * the Default dispatcher, then calls resetToStart from that worker thread.
     */
    public final void onSelectBackgroundColor(ColorPickerItem colorPicker) {
        Intrinsics.checkNotNullParameter(colorPicker, "colorPicker");
        Tasks.launch(Tasks.scopeOf(Dispatchers.getDefault()), null, null, new BackgroundColorJob(colorPicker, null), 3, null);
    }

    public final void onSelectBlur(float blur) {
        Tasks.launch(Tasks.scopeOf(Dispatchers.getDefault()), null, null, new BlurJob(blur, null), 3, null);
    }

    /**
     * isPlaying must be set before the first tick, or that tick will not reschedule. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one. The first
     * tick fires 20 ms later.
     */
    public final void play() {
        this.isPlaying = true;
        this.musicPlayer.play();
        if(this.handler == null) {
            this.handler = new Handler();
        }

        Handler handler = this.handler;
        if(handler != null) {
            handler.postDelayed(this.progressRunnable, 20L);
        }
    }

    public final void removeBackground() {
        Tasks.launch(Tasks.scopeOf(Dispatchers.getDefault()), null, null, new RemoveBackgroundJob(null), 3, null);
    }

    /**
     * Rewinds position and index to the first slide and reloads slides 0 and 1 through
     * loadTransitionStates. It neither stops playback nor stops the tick.
     */
    public final void resetToStart() {
        this.currentDuration = 0L;
        this.currentSlideIndex = 0;
        // The background and ratio jobs reset from a worker thread; the player is used on the main one
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.musicPlayer.seekTo(0L);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> this.musicPlayer.seekTo(0L));
        }
        this.loadTransitionStates();
    }

    /**
     * Moves the music to time, wrapping past its end, then maps time onto a slide and a transition
     * progress and seeks the slides through the callback.
     */
    public final void seekTo(long time) {
        if(this.musicPlayer.player != null) {
            if(time < this.musicPlayer.getDuration()) {
                this.musicPlayer.seekTo(time);
            }
            else {
                long musicLength = this.musicPlayer.getDuration();
                // Wrap around when the time is past the end of the music
                if(1L <= musicLength && time >= musicLength) {
                    MusicPlayer player = this.musicPlayer;
                    player.seekTo(time % player.getDuration());
                }
            }
        }

        // Receives the slide index and progress from forEachSlideAt and stores time and index
        // before seeking. It never runs for a time past the last slide's span, so both fields then
        // stay unchanged.
        final class SeekCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
            @Override
            public Unit invoke(Object object, Object object1) {
                int position = ((Number)object).intValue();
                long progress = ((Number)object1).longValue();
                SlideShow slideShow = SlideShow.this;
                slideShow.currentDuration = time;
                slideShow.currentSlideIndex = position;
                FfmpegLog.log(PaintFactory.stringBuilder("currentDuration = ").append(time).append(" pos = ").append(position).append(" progress = ")
                        .append(progress).toString());
                SlideShow slideShow1 = SlideShow.this;
                // On the last slide the pre-decrement also lowers the stored index by one, and the
                // previous pair is shown at progress 1.
                if(slideShow1.currentSlideIndex == slideShow1.slides.size() - 1) {
                    SlideShow slideShow2 = SlideShow.this;
                    SlideShow.seekSlide(slideShow2, --slideShow2.currentSlideIndex, 1.0f);
                }
                else {
                    SlideShow slideShow2 = SlideShow.this;
                    // Progress becomes a fraction of the transition; for example, 500 of 1000
                    // gives 0.5. The cast to float happens before the division, so the result is
                    // not truncated to 0.
                    SlideShow.seekSlide(slideShow2, slideShow2.currentSlideIndex, (float) progress / slideShow2.transitionDuration);
                }

                return Unit.INSTANCE;
            }

            public SeekCallback() {
                super(2);
            }
        }
        this.forEachSlideAt(time, new SeekCallback());
    }

    /**
     * Always throws its argument unchanged. The unchecked cast to T lets checked exceptions pass
     * without being declared, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

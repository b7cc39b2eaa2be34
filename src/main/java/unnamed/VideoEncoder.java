/*
 * Renders a slideshow into an MP4 file. Each frame is drawn with OpenGL ES onto the AVC encoder's
 * input surface, the encoded output is drained into a MediaMuxer, and music samples are copied
 * unchanged from a MediaExtractor into a second track. export fixes the order: prepareEncoder
 * builds the codec, EGL surface, muxer and audio track, and the context is made current before
 * prepareRenderers builds the layers. Each frame then drains, draws, stamps, swaps and writes
 * audio up to its time. The muxer starts only when the codec first reports its format, so audio
 * waits for that, and releaseEncoder tears everything down in a finally block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.SlideshowEndCodeData;
import com.melmelor.videomaker.model.StickerInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CyclicBarrier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoEncoder {
    public final boolean debug = true;
    public final int width;
    public final int height;
    public final int frameRate;
    public final int iFrameInterval;
    public final int bitRate = 10000000;
    public final Context context;

    /**
     * Slide models in play order. The constructor reads indices 0 and 1, so fewer than two slides
     * fail there with IndexOutOfBoundsException.
     */
    public ArrayList<SlideData> slides;
    /**
     * The pair currently shown, with the first fading to the second; drawFrame replaces both
     * whenever the slide index changes.
     */
    public SlideData firstSlide;
    public SlideData secondSlide;

    public final ArrayList<StickerInfo> stickers;

    public final String outputPath;

    public final int timeScale = 25;
    public final int repeatCount = 1;

    /**
     * Total length in microseconds. It sets the frame count and the last audio write time, and
     * divided by 1000 it is the length export reports.
     */
    public long durationUs;
    public String musicPath;
    public String title;

    public MediaCodec codec;

    public EglSurfaceHolder eglHelper;
    public MediaCodec.BufferInfo bufferInfo;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public int videoTrackIndex;

    public Bitmap firstBitmap;
    public Bitmap secondBitmap;

    public TextureQuadRenderer overlayStart;
    public TextureQuadRenderer overlayEnd;
    public CyclicBarrier syncBarrier;
    /**
     * Progress target; export treats a null listener as a cancel request at the start of each
     * frame.
     */
    public Listener listener;

    public final ArrayList<StickerLayer> overlays;
    public SlideRenderer encoder;
    public final int waitTimeoutMs;

    /** Same as the preview's SlideShow.transitionDuration. */
    public final long transitionDuration = 1000L;
    /**
     * Index of the pair currently loaded; starting at -1 makes the first drawFrame always load
     * slides 0 and 1.
     */
    public int slideIndex = -1;
    public String themePath;
    public String effectPath;
    public int viewWidth;
    public int viewHeight;

    public MediaExtractor audioExtractor;
    /**
     * Muxer track of the music, or -1 when there is no music or no audio track; -1 turns
     * writeAudio into a no-op.
     */
    public int audioTrackIndex = -1;
    public ByteBuffer audioBuffer;
    /**
     * Added to extractor sample times so that each pass through the song continues after the last
     * one; it grows by one song length per loop.
     */
    public long audioOffsetUs;
    public long audioTimeUs;
    public long audioDurationUs;

    public VideoEncoder(Context context, int width, int height, long durationUs, ArrayList paths,
            ArrayList stickerInfo, String outPut, int frameRate, int iFrameInterval, String musicPath,
            String title) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        outputPath = outPut;
        this.durationUs = durationUs;
        slides = new ArrayList<>();
        this.musicPath = musicPath;
        this.title = title;
        this.context = context;
        overlays = new ArrayList<>();
        stickers = new ArrayList<>();
        waitTimeoutMs = 1000;
        slides.addAll(paths);
        stickers.clear();
        stickers.addAll(stickerInfo);
        firstSlide = slides.get(0);
        secondSlide = slides.get(1);
    }

    /**
     * The form the export screen's view model calls: size, length, output, music, theme, effect and
     * the preview size that sticker positions refer to come from the end-code data, 30 frames a
     * second with a key frame each second. The listener gets progress; clearing it cancels.
     */
    public VideoEncoder(Context context, SlideshowEndCodeData endCodeData, ArrayList slideModels,
            ArrayList stickerDataList, Listener listener) {
        // Multiplying by 1000 turns the end-code length into the microseconds durationUs holds, so
        // 15000 becomes 15,000,000; the title is left empty.
        this(context, endCodeData.width, endCodeData.height, endCodeData.totalDuration * 1000L, slideModels,
                stickerDataList, endCodeData.outputPath, 30, 1, endCodeData.audioInput, "");
        this.themePath = endCodeData.themePath;
        this.effectPath = endCodeData.effectPath;
        this.viewWidth = endCodeData.viewWidth;
        this.viewHeight = endCodeData.viewHeight;
        this.listener = listener;
    }

    /**
     * Writes the whole slideshow to path, then hands (path, length in ms) to onDone. Runs on the
     * caller's thread, which becomes the GL thread.
     */
    public final void export(String path, Function1<? super Pair<String, Long>, Unit> onDone) throws IOException {
        prepareEncoder(path);
        try {
            // This must come before prepareRenderers, because the textures and programs created
            // there belong to the context current on this thread.
            eglHelper.makeCurrent();
            prepareRenderers();
            // At 30 frames a second, 15,000,000 µs gives 450 frames, indices 0 to 449.
            long frames = frameCount();
            for (long frame = 0; frame < frames; frame++) {
                // The export screen clears the listener when the user cancels.
                if (listener == null) {
                    throw new CancellationException("export cancelled");
                }
                // Frame time in microseconds, truncated: frame 31 at 30 fps is 31,000,000 / 30 =
                // 1,033,333.
                long timeUs = frame * 1000000L / frameRate;
                // Draining first takes pending output out of the codec so it can accept the new
                // frame; in this mode the drain returns as soon as nothing is ready.
                drainEncoder(false);
                drawFrame(timeUs);
                // The EGL presentation time is in nanoseconds, hence the extra factor of 1000; the
                // codec stamps the frame with it.
                eglHelper.setPresentationTime(timeUs * 1000L);
                eglHelper.swapBuffers();
                // Does nothing until a drain has started the muxer; the first write after that
                // catches up from the song's start to this frame.
                writeAudio(timeUs);
                // Read once into a local so that a listener cleared on another thread between the
                // check and the call cannot cause a null dereference.
                Listener current = listener;
                if (current != null) {
                    // Integer percent: frame 225 of 450 gives 50 and the last frame, 449, gives
                    // 99, so 100 is never sent here.
                    current.onProgress((int) (frame * 100 / frames));
                }
            }
            drainEncoder(true);
            writeAudio(durationUs);
        } finally {
            releaseEncoder();
        }
        // Reached only when the try block finished normally, after release has stopped a started
        // muxer, so the file is complete when onComplete and onDone run.
        Listener current = listener;
        if (current != null) {
            current.onComplete();
        }
        onDone.invoke(new Pair<>(path, durationUs / 1000L));
    }

    /**
     * AVC encoder with a surface input at the output size, its EGL context, the MP4 muxer and,
     * when there is music, the music's audio track (added now, written once the muxer starts).
     */
    public final void prepareEncoder(String path) throws IOException {
        bufferInfo = new MediaCodec.BufferInfo();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        codec = MediaCodec.createEncoderByType("video/avc");
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface has to be created after configure and before start, as MediaCodec
        // requires.
        eglHelper = new EglSurfaceHolder(codec.createInputSurface());
        codec.start();
        // Tracks must be added before the muxer starts. That is why the audio track is added here
        // and the video track at the first format change.
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        muxerStarted = false;
        // Video and audio are written from this one thread, so the barrier has one party.
        syncBarrier = new CyclicBarrier(1);
        if (musicPath != null) {
            audioExtractor = new MediaExtractor();
            audioExtractor.setDataSource(musicPath);
            // Selects the first track whose MIME type begins with audio/; a file with none leaves
            // the video silent.
            for (int i = 0; i < audioExtractor.getTrackCount(); i++) {
                MediaFormat trackFormat = audioExtractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    audioExtractor.selectTrack(i);
                    audioTrackIndex = muxer.addTrack(trackFormat);
                    audioDurationUs = trackFormat.containsKey(MediaFormat.KEY_DURATION) ? trackFormat.getLong(MediaFormat.KEY_DURATION) : 0L;
                    // Each sample is read whole into this 262,144-byte buffer, so the buffer must
                    // be at least as large as the largest sample.
                    audioBuffer = ByteBuffer.allocate(256 * 1024);
                    break;
                }
            }
        }
    }

    /** Frames in the slideshow's length. */
    public final long frameCount() {
        // Multiplying before dividing keeps the fraction until the end: 10,500,000 µs at 30 fps
        // gives 315 frames, and a partial last frame is dropped.
        return durationUs * frameRate / 1000000L;
    }

    /**
     * Slide index and transition progress (ms into the transition to the next slide) at a time,
     * by the preview's rule (SlideShow.forEachSlideAt): each slide spans its duration plus one
     * transition, and the transition runs in the last transitionDuration of that span.
     */
    public final long[] slideAt(long timeMs) {
        // Walks the cumulative span ends. With imageDurations 2000 and 3000 the spans end at 3000
        // and 7000. Time 2500 is 500 before the end, inside the last 1000, and gives {0, 500}.
        // Time 1000 gives {0, 0}, time 3000 exactly gives {1, 0}, and time 8000 passes every span
        // and gives {2, 0}.
        long elapsed = 0L;
        for (int index = 0; index < slides.size(); index++) {
            elapsed += slides.get(index).imageDuration + transitionDuration;
            if (elapsed > timeMs) {
                long remaining = elapsed - timeMs;
                return new long[]{index, remaining < transitionDuration ? transitionDuration - remaining : 0L};
            }
            if (elapsed == timeMs) {
                return new long[]{index + 1, 0L};
            }
        }
        return new long[]{slides.size(), 0L};
    }

    /**
     * One frame: the slide pair with its transition and filters, then the theme and effect
     * overlays, then the stickers whose time window holds the frame. From the last slide on, the
     * last pair is shown with its transition done.
     */
    public final void drawFrame(long timeUs) {
        long[] at = slideAt(timeUs / 1000L);
        int index = (int) at[0];
        float progress = (float) at[1] / transitionDuration;
        // A pair needs index + 1, so the largest usable index is size - 2. With 5 slides, indices
        // 4 and 5 become 3 at progress 1, which leaves the last slide fully shown.
        if (index > slides.size() - 2) {
            index = slides.size() - 2;
            progress = 1f;
        }
        // Bitmaps are rebuilt and handed to the drawer only when the pair changes, which spares
        // that work on the other frames of a slide.
        if (index != slideIndex) {
            slideIndex = index;
            firstSlide = slides.get(index);
            secondSlide = slides.get(index + 1);
            firstBitmap = firstSlide.buildBitmap();
            secondBitmap = secondSlide.buildBitmap();
            encoder.drawer.updateSlide(new Event(firstBitmap, secondBitmap, progress, firstSlide.transition,
                    lookupFilter(firstSlide.filterName), lookupFilter(secondSlide.filterName),
                    firstSlide.intensity, secondSlide.intensity));
        }
        GLES20.glViewport(0, 0, width, height);
        // Set on every frame, since the event above only carries the progress of the frame where
        // the pair changed.
        encoder.drawer.progress = progress;
        encoder.onDrawFrame(null);
        // Overlays are composited over the slide with source-over blending for premultiplied
        // alpha. Blending is switched off at the end, so the next frame's slide pass starts
        // unblended.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        if (overlayStart != null) {
            overlayStart.draw();
        }
        if (overlayEnd != null) {
            overlayEnd.draw();
        }
        renderOverlays(timeUs);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * The theme (overlayStart) and effect (overlayEnd, at the preview's 0x50 alpha) fill the frame;
     * each sticker is drawn on a frame-sized layer at its preview matrix scaled to the output size,
     * and shown from its start to its end time.
     */
    public final void prepareRenderers() throws IOException {
        // No GLSurfaceView drives this renderer, so its surface callbacks are invoked by hand,
        // with null GL arguments, on the thread whose EGL context is current.
        encoder = new SlideRenderer(context);
        encoder.onSurfaceCreated(null, null);
        encoder.onSurfaceChanged(null, width, height);
        if (themePath != null) {
            overlayStart = new TextureQuadRenderer();
            overlayStart.loadProgram(frameLayer(loadAsset(themePath), null, 0xFF));
        }
        if (effectPath != null) {
            overlayEnd = new TextureQuadRenderer();
            overlayEnd.loadProgram(frameLayer(loadAsset(effectPath), null, 0x50));
        }
        // Loads the sticker bitmaps synchronously on this thread; the result is read as a list of
        // (StickerInfo, Bitmap) pairs.
        ArrayList pairs = (ArrayList) new StickerBitmapLoader(stickers, new ArrayList()).call();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            StickerInfo info = (StickerInfo) pair.getFirst();
            Matrix matrix = new Matrix();
            matrix.setValues(info.saveMatrix);
            if (viewWidth > 0 && viewHeight > 0) {
                // Maps preview coordinates to the output: a 540x960 preview exported at 1080x1920
                // scales both axes by 2.
                matrix.postScale((float) width / viewWidth, (float) height / viewHeight);
            }
            TextureQuadRenderer renderer = new TextureQuadRenderer();
            renderer.loadProgram(frameLayer((Bitmap) pair.getSecond(), matrix, 0xFF));
            // Times are multiplied by 1000 so they compare directly with frame times in
            // microseconds; the current list size gives each layer its position.
            overlays.add(new StickerLayer(info.startTime * 1000L, info.endTime * 1000L, renderer, info.isSticker, false, overlays.size()));
        }
    }

    /** The slide's filter by its name, as the preview finds it; an unknown name means none. */
    public static LookupFilter lookupFilter(String name) {
        // A linear scan of the enum constants by exact name; a null name matches nothing, since
        // equals(null) is false.
        for (LookupFilter filter : LookupFilter.values()) {
            if (filter.name().equals(name)) {
                return filter;
            }
        }
        return null;
    }

    public final Bitmap loadAsset(String path) throws IOException {
        InputStream stream = context.getAssets().open(path);
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        stream.close();
        return bitmap;
    }

    /** A frame-sized bitmap with the image stretched over it, or placed by matrix when given. */
    public final Bitmap frameLayer(Bitmap image, Matrix matrix, int alpha) {
        // One full-frame ARGB_8888 bitmap per layer, 8,294,400 bytes each at 1080x1920, so memory
        // grows with the number of stickers.
        Bitmap layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        if (matrix != null) {
            canvas.drawBitmap(image, matrix, paint);
        } else {
            // A null source rectangle takes the whole image and stretches it to the frame without
            // keeping its aspect ratio.
            canvas.drawBitmap(image, null, new Rect(0, 0, width, height), paint);
        }
        return layer;
    }

    /**
     * Writes music samples up to the given time, starting the song again at its end, so the music
     * lasts as long as the video. Nothing is written before the muxer starts.
     */
    public final void writeAudio(long untilUs) {
        // Because audioTimeUs stays 0 until the muxer starts, the first call after that writes
        // everything up to the current frame.
        if (audioTrackIndex < 0 || !muxerStarted) {
            return;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean looped = false;
        while (audioTimeUs < untilUs) {
            int size = audioExtractor.readSampleData(audioBuffer, 0);
            if (size < 0) {
                // A song without a known length, or with no samples, is not repeated.
                if (audioDurationUs <= 0 || looped) {
                    return;
                }
                looped = true;
                // Shifts later sample times by one song length: with a 180 s song, a sample at 2 s
                // on the second pass is written at 182,000,000 µs.
                audioOffsetUs += audioDurationUs;
                audioExtractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                continue;
            }
            looped = false;
            // The time is updated before writing, so the loop stops only after a sample at or past
            // untilUs, and each call may write one sample beyond it.
            audioTimeUs = audioOffsetUs + audioExtractor.getSampleTime();
            info.set(0, size, audioTimeUs, audioExtractor.getSampleFlags());
            muxer.writeSampleData(audioTrackIndex, audioBuffer, info);
            audioExtractor.advance();
        }
    }

    /**
     * Pulls encoded buffers out of the codec into the muxer. Without end of stream it returns once
     * the codec has nothing ready; with it, it polls every 10 ms until the end-of-stream buffer
     * arrives.
     */
    public final void drainEncoder(boolean endOfStream) {
        int TIMEOUT_USEC = 10000;
        if (debug) {
            FfmpegLog.debug("drainEncoder(" + endOfStream + ")");
        }
        if (endOfStream) {
            if (debug) {
                FfmpegLog.debug("sending EOS to encoder");
            }

            if (codec != null) {
                // This is valid for surface input only; the codec finishes the frames it has, then
                // marks its last output buffer as end of stream.
                codec.signalEndOfInputStream();
            }
        }

        while (true) {
            // Without a codec there is no status, and unboxing it below fails.
            Integer encoderStatus;
            if (codec != null) {
                encoderStatus = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
            } else {
                encoderStatus = null;
            }

            if (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (encoderStatus != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (encoderStatus != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        if (encoderStatus < 0) {
                            FfmpegLog.error("unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
                        } else {
                            ByteBuffer encodedData = null;
                            if (codec != null) {
                                encodedData = codec.getOutputBuffer(encoderStatus);
                            }

                            if (encodedData == null) {
                                throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                            }

                            // Codec configuration data already reaches the muxer through the
                            // output format, so it is not written as a sample.
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                if (debug) {
                                    FfmpegLog.debug("ignoring BUFFER_FLAG_CODEC_CONFIG");
                                }

                                bufferInfo.size = 0;
                            }

                            // Zero-size buffers, such as the emptied config buffer or an empty
                            // end-of-stream buffer, skip the muxer but are still released below.
                            if (bufferInfo.size != 0) {
                                if (!muxerStarted) {
                                    throw new RuntimeException("muxer hasn't started");
                                }

                                ((Buffer) encodedData).position(bufferInfo.offset);
                                ((Buffer) encodedData).limit(bufferInfo.offset + bufferInfo.size);
                                MediaMuxer currentMuxer = muxer;
                                if (currentMuxer != null) {
                                    currentMuxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                                }

                                if (debug) {
                                    FfmpegLog.debug("sent " + bufferInfo.size + " bytes to muxer");
                                }
                            }

                            if (codec != null) {
                                // Every dequeued buffer goes back to the codec, otherwise the
                                // codec runs out of output buffers; false means the buffer is not
                                // shown on any surface.
                                codec.releaseOutputBuffer(encoderStatus, false);
                            }

                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                if (!endOfStream) {
                                    FfmpegLog.error("reached end of stream unexpectedly");
                                    return;
                                }

                                if (debug) {
                                    FfmpegLog.debug("end of stream reached");
                                }
                                return;
                            }
                        }
                    }
                } else {

                    // The muxer cannot take new tracks once started, so a second format change is
                    // treated as fatal.
                    if (muxerStarted) {
                        throw new RuntimeException("format changed twice");
                    }

                    MediaFormat newFormat = null;
                    if (codec != null) {
                        newFormat = codec.getOutputFormat();
                    }

                    FfmpegLog.debug("encoder output format changed: " + newFormat);
                    videoTrackIndex = muxer.addTrack(newFormat);

                    // The barrier is passed once before and once after the muxer starts.
                    try {
                        CyclicBarrier barrier = syncBarrier;
                        if (barrier != null) {
                            barrier.await();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (BrokenBarrierException e) {
                        e.printStackTrace();
                    }

                    MediaMuxer startedMuxer = muxer;
                    if (startedMuxer != null) {
                        startedMuxer.start();
                    }

                    try {
                        CyclicBarrier barrier = syncBarrier;
                        if (barrier != null) {
                            barrier.await();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (BrokenBarrierException e) {
                        e.printStackTrace();
                    }

                    muxerStarted = true;
                }
            } else {
                if (!endOfStream) {
                    return;
                }

                if (debug) {
                    FfmpegLog.debug("no output available, spinning to await EOS");
                }
            }
        }
    }

    public final void renderOverlays(long presentationTimeUs) {
        for (StickerLayer overlay : overlays) {
            // Both ends are inclusive: a sticker shown from 2000 to 5000 ms is drawn on the frames
            // at 2,000,000 through 5,000,000 µs.
            if (overlay.startTime <= presentationTimeUs && overlay.endTime >= presentationTimeUs) {
                overlay.stickerDrawer.draw();
            }
        }

    }

    /**
     * Tears down the codec, EGL, muxer and extractor in that order, nulling each reference so a
     * second call skips what is already gone.
     */
    public final void releaseEncoder() {
        if (debug) {
            FfmpegLog.debug("releasing encoder objects");
        }

        if (codec != null) {
            if (codec != null) {
                codec.stop();
            }

            if (codec != null) {
                codec.release();
            }

            codec = null;
        }

        if (eglHelper != null) {
            EglSurfaceHolder holder = this.eglHelper;
            if (holder != null) {
                EGLDisplay display = holder.eglDisplay;
                if (display != EGL14.EGL_NO_DISPLAY) {
                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                    EGL14.eglDestroySurface(holder.eglDisplay, holder.eglSurface);
                    EGL14.eglDestroyContext(holder.eglDisplay, holder.eglContext);
                    EGL14.eglReleaseThread();
                    EGL14.eglTerminate(holder.eglDisplay);
                }
                Surface surface = holder.surface;
                surface.release();
                holder.eglDisplay = EGL14.EGL_NO_DISPLAY;
                holder.eglContext = EGL14.EGL_NO_CONTEXT;
                holder.eglSurface = EGL14.EGL_NO_SURFACE;
                holder.surface = null;
            }

            this.eglHelper = null;
        }

        if (muxer != null) {
            try {
                CyclicBarrier barrier = syncBarrier;
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }

            // Stopping writes out the MP4 and is only valid on a started muxer, so an export that
            // never got a format change only releases it.
            if (muxer != null && muxerStarted) {
                muxer.stop();
            }

            if (muxer != null) {
                muxer.release();
            }

            muxer = null;
        }

        if (audioExtractor != null) {
            audioExtractor.release();
            audioExtractor = null;
        }
    }

    /**
     * Receives export events on the export thread: onProgress once per frame with 0 to 99, then
     * onComplete after the file is finished.
     */
    public interface Listener {

        void onError(String message);

        void onProgress(int progress);

        void onComplete();

    }
}

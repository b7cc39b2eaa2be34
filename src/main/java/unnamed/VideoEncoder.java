package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.melmelor.videomaker.model.SlideData;
import com.melmelor.videomaker.model.StickerInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

/**
 * Encodes slides through a MediaCodec encoder and writes its output with a MediaMuxer. The drain
 * and release paths wait on syncBarrier so that muxer start and stop happen in step with any other
 * thread sharing that barrier.
 */
public final class VideoEncoder {
    public final boolean debug = true;
    public final int width;
    public final int height;
    public final int frameRate;
    public final int iFrameInterval;
    public final int bitRate = 10000000;
    public final Context context;

    public ArrayList<SlideData> slides;
    public SlideData firstSlide;
    public SlideData secondSlide;

    public final ArrayList<StickerInfo> stickers;

    public final String outputPath;

    public final int timeScale = 25;
    public final int repeatCount = 1;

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
    public Listener listener;

    public final ArrayList<StickerLayer> overlays;
    public SlideRenderer encoder;
    public final int waitTimeoutMs;

    /**
     * Needs at least two slides, because the first two are read right away and fewer throw
     * IndexOutOfBoundsException. Both lists are copied into new lists, so later changes to paths
     * or stickerInfo do not reach this object. The raw ArrayList parameters are not type-checked,
     * so a wrong element type fails only when it is read.
     */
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
     * Moves all ready encoded output into the muxer. With endOfStream false it returns as soon as
     * the encoder has nothing ready. With true it first signals end of input, then polls until the
     * end-of-stream buffer comes out.
     */
    public final void drainEncoder(boolean endOfStream) {
        // Each dequeue waits at most 10,000 µs, which is 10 ms.
        int TIMEOUT_USEC = 10000;
        if (debug) {
            FfmpegLog.debug("drainEncoder(" + endOfStream + ")");
        }
        if (endOfStream) {
            if (debug) {
                FfmpegLog.debug("sending EOS to encoder");
            }

            if (codec != null) {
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

                            // Codec config data reaches the muxer through the output format passed
                            // to addTrack, so it is not written as a sample; setting its size to
                            // zero skips the write.
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                if (debug) {
                                    FfmpegLog.debug("ignoring BUFFER_FLAG_CODEC_CONFIG");
                                }

                                bufferInfo.size = 0;
                            }

                            if (bufferInfo.size != 0) {
                                // Samples may only be written once the muxer has started, and that
                                // happens on the format-changed status.
                                if (!muxerStarted) {
                                    throw new RuntimeException("muxer hasn't started");
                                }

                                ((Buffer) encodedData).position(bufferInfo.offset);
                                ((Buffer) encodedData).limit(bufferInfo.offset + bufferInfo.size);
                                // Position and limit were just narrowed to offset..offset+size, so
                                // only the valid bytes are written.
                                MediaMuxer currentMuxer = muxer;
                                if (currentMuxer != null) {
                                    currentMuxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
                                }

                                if (debug) {
                                    FfmpegLog.debug("sent " + bufferInfo.size + " bytes to muxer");
                                }
                            }

                            // Every dequeued index is handed back, including config and empty
                            // buffers, so the encoder keeps free output buffers.
                            if (codec != null) {
                                codec.releaseOutputBuffer(encoderStatus, false);
                            }

                            // Returns on the end-of-stream buffer whether or not it was expected;
                            // an unexpected one is only logged.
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

                    // The output format may change only once, because no track can be added after
                    // the muxer has started.
                    if (muxerStarted) {
                        throw new RuntimeException("format changed twice");
                    }

                    MediaFormat newFormat = null;
                    if (codec != null) {
                        newFormat = codec.getOutputFormat();
                    }

                    FfmpegLog.debug("encoder output format changed: " + newFormat);
                    // addTrack has to come before start; the returned index is used by every later
                    // writeSampleData.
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

                    // Set only after start and both barrier waits, so later buffers in this loop
                    // are written.
                    muxerStarted = true;
                }
            } else {
                // Without end of stream, a timeout means there is nothing more to drain for now.
                // With it, polling goes on until the end-of-stream buffer arrives.
                if (!endOfStream) {
                    return;
                }

                if (debug) {
                    FfmpegLog.debug("no output available, spinning to await EOS");
                }
            }
        }
    }

    /**
     * Both ends of an overlay's range are inclusive, so at a shared boundary time both adjacent
     * overlays draw.
     */
    public final void renderOverlays(long presentationTimeUs) {
        for (StickerLayer overlay : overlays) {
            if (overlay.startTime <= presentationTimeUs && overlay.endTime >= presentationTimeUs) {
                overlay.stickerDrawer.draw();
            }
        }

    }

    /**
     * Releases in order: encoder, then EGL objects and the input Surface, then the muxer. Each
     * reference is nulled, so a second call skips the parts already released.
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
                    // Unbinds the context before destroying the surface and context; the display
                    // is terminated last.
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                    EGL14.eglDestroySurface(holder.eglDisplay, holder.eglSurface);
                    EGL14.eglDestroyContext(holder.eglDisplay, holder.eglContext);
                    EGL14.eglReleaseThread();
                    EGL14.eglTerminate(holder.eglDisplay);
                }
                // The Surface is released even when the display was already EGL_NO_DISPLAY.
                Surface surface = holder.surface;
                surface.release();
                holder.eglDisplay = EGL14.EGL_NO_DISPLAY;
                holder.eglContext = EGL14.EGL_NO_CONTEXT;
                holder.eglSurface = EGL14.EGL_NO_SURFACE;
                holder.surface = null;
            }

            this.eglHelper = null;
        }

        // Waits on the barrier before stopping the muxer, matching the waits around its start.
        if (muxer != null) {
            try {
                CyclicBarrier barrier = syncBarrier;
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }

            if (muxer != null) {
                muxer.stop();
            }

            if (muxer != null) {
                muxer.release();
            }

            muxer = null;
        }

    }

    public interface Listener {

        void onError(String message);

        void onProgress(int progress);

        void onComplete();

    }
}

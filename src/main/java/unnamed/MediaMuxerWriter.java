/*
 * Wraps a MediaMuxer so that encoded samples can arrive before the muxer starts. While started is
 * false, sample bytes are appended to one growing direct buffer and their metadata is queued as
 * PendingSample entries. Once started is true, samples go straight to the muxer track chosen
 * through getTrackIndex. Track formats are recorded per track type alongside this.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWriter {
    public final MediaMuxer muxer;

    public enum TrackType {
        VIDEO, AUDIO
    }

    /**
     * Holds the metadata of one buffered sample. Its bytes sit in cacheBuffer right after those of
     * the previous pending sample, so each sample's offset is the sum of the earlier sizes.
     */
    public static class PendingSample {
        public final long presentationTimeUs;
        public final int flags;
        public final TrackType trackType;
        public final int size;

        public PendingSample(TrackType trackType, int size, MediaCodec.BufferInfo bufferInfo) {
            this.trackType = trackType;
            this.size = size;
            this.presentationTimeUs = bufferInfo.presentationTimeUs;
            this.flags = bufferInfo.flags;
        }
    }

    /**
     * Staging buffer shared by all pending samples; its position marks the end of the data written
     * so far.
     */
    public ByteBuffer cacheBuffer;
    public boolean started;
    public int videoTrackIndex;
    public int audioTrackIndex;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    /**
     * Entries stay in arrival order across both tracks, which matches the byte order in
     * cacheBuffer.
     */
    public final List<PendingSample> pendingSamples;

    public MediaMuxerWriter(MediaMuxer muxer) {
        this.muxer = muxer;
        this.pendingSamples = new ArrayList<>();
    }

    /**
     * Maps a track type to its muxer track index; the AssertionError covers any value outside the
     * two cases.
     */
    public final int getTrackIndex(TrackType trackType) {
        switch (trackType) {
            case VIDEO:
                return this.videoTrackIndex;
            case AUDIO:
                return this.audioTrackIndex;
            default:
                throw new AssertionError();
        }
    }


    /**
     * Only stores the format for the track type; no muxer track is added here.
     */
    public void setTrackFormat(TrackType trackType, MediaFormat mediaFormat) {
        switch (trackType) {
            case VIDEO:
                this.videoFormat = mediaFormat;
                break;
            case AUDIO:
                this.audioFormat = mediaFormat;
                break;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Once started, samples go straight to the muxer. Before that, only the bytes between offset
     * and offset + size are copied into one shared direct buffer of initially 64 KiB, grown as
     * needed, and the metadata is queued in arrival order.
     */
    public void writeSampleData(TrackType trackType, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        if (this.started) {
            this.muxer.writeSampleData(getTrackIndex(trackType), byteBuf, bufferInfo);
            return;
        }
        // Muxer not started yet: keep the sample data until it is
        byteBuf.limit(bufferInfo.offset + bufferInfo.size);
        // The limit is set before the position, so a position beyond the old limit is not
        // rejected. byteBuf then spans exactly offset to offset + size.
        byteBuf.position(bufferInfo.offset);
        if (cacheBuffer == null) {
            cacheBuffer = ByteBuffer.allocateDirect(64 * 1024).order(ByteOrder.nativeOrder());
        }
        // Example: capacity 65536 at position 60000 with a 10000-byte sample gives max(131072,
        // 70000) = 131072. The buffer doubles unless a single sample needs more than that.
        if (cacheBuffer.remaining() < bufferInfo.size) {
            ByteBuffer grown = ByteBuffer.allocateDirect(Math.max(cacheBuffer.capacity() * 2,
                    cacheBuffer.position() + bufferInfo.size)).order(ByteOrder.nativeOrder());
            // flip limits the old buffer to the bytes already written, so put copies only those
            // bytes and leaves grown positioned right after them.
            cacheBuffer.flip();
            grown.put(cacheBuffer);
            cacheBuffer = grown;
        }
        // Consumes byteBuf from offset to offset + size, which advances its position to the limit.
        cacheBuffer.put(byteBuf);
        // The BufferInfo values are copied into the entry now, so the caller may reuse its
        // BufferInfo afterwards.
        this.pendingSamples.add(new PendingSample(trackType, bufferInfo.size, bufferInfo));
    }
}

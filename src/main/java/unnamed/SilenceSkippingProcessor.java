/*
 * Trims 16-bit PCM audio. remainingSkipBytes of leading input are dropped and counted, and
 * paddingBuffer keeps the newest trimEndFrames frames so only older bytes reach output.
 * onConfigure flags that sizes must change, and onFlush then sizes the buffer and skip count from
 * inputAudioFormat. At end of stream, held bytes are either discarded as trimmed or emitted by
 * getOutput, and isEnded waits until none remain.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceSkippingProcessor extends BaseAudioProcessor {
    public boolean reconfigurationPending;
    public int trimStartFrames;
    public int trimEndFrames;
    /**
     * Frames dropped from the start, plus any held frames discarded at end of stream.
     */
    public long trimmedFrameCount;
    /**
     * FIFO of the newest input bytes, sized to trimEndFrames; only the first pendingBytes entries
     * are valid.
     */
    public byte[] paddingBuffer;
    public int pendingBytes;
    public int remainingSkipBytes;

    public SilenceSkippingProcessor() {
        paddingBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public ByteBuffer getOutput() {
        // After input has ended, any bytes still held are written out in one buffer.
        if (super.isEnded()) {
            int i = pendingBytes;
            if (i > 0) {
                ((Buffer) replaceOutputBuffer(i).put(paddingBuffer, 0, pendingBytes)).flip();
                pendingBytes = 0;
            }
        }
        return super.getOutput();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int actualRemaining = limit - position;
        if (actualRemaining == 0) {
            return;
        }

        // The leading trim is taken from each buffer until it reaches zero. For example, with 6000
        // bytes left to skip and 4 bytes per frame, a 4096-byte buffer adds 1024 trimmed frames,
        // leaves 1904 to skip and produces no output.
        int skipAmount = Math.min(actualRemaining, remainingSkipBytes);
        trimmedFrameCount += skipAmount / inputAudioFormat.bytesPerFrame;
        remainingSkipBytes -= skipAmount;
        inputBuffer.position(position + skipAmount);
        if (remainingSkipBytes > 0) {
            return;
        }

        // This counts the bytes that can leave now while paddingBuffer stays full. It can be zero
        // or negative while everything still fits, and then both clamps below move nothing to
        // output.
        int totalCapacityNeeded = pendingBytes + (actualRemaining - skipAmount) - paddingBuffer.length;
        ByteBuffer buf = replaceOutputBuffer(totalCapacityNeeded);

        // Oldest held bytes go out first. For example, with 4096 held, a 4096-byte buffer and 1000
        // new bytes, the total is 1000: those 1000 come from paddingBuffer and none from input.
        int readyReadBytes = Util.constrainValue(totalCapacityNeeded, 0, pendingBytes);
        buf.put(paddingBuffer, 0, readyReadBytes);

        // With nothing held, a 4096-byte buffer and 10000 new bytes, 5904 input bytes go out and
        // the last 4096 are kept.
        int remaining = Util.constrainValue(totalCapacityNeeded - readyReadBytes, 0, actualRemaining - skipAmount);
        inputBuffer.limit(inputBuffer.position() + remaining);
        buf.put(inputBuffer);
        inputBuffer.limit(limit);
        int pendingSkipBytes = actualRemaining - skipAmount - remaining;
        int allRemainingPendingBytes = pendingBytes - readyReadBytes;
        pendingBytes = allRemainingPendingBytes;
        // Shifts the unsent held bytes to the front so the new tail can be appended after them.
        System.arraycopy(paddingBuffer, readyReadBytes, paddingBuffer, 0, allRemainingPendingBytes);

        // fill pending bytes space
        inputBuffer.get(paddingBuffer, pendingBytes, pendingSkipBytes);
        pendingBytes += pendingSkipBytes;

        buf.flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        // Sizes are not computed here; reconfigurationPending makes the next onFlush compute them
        // from inputAudioFormat. Returning NOT_SET when both trims are zero leaves
        // BaseAudioProcessor inactive.
        if (format.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(format);
        }
        reconfigurationPending = true;
        return (trimStartFrames == 0 && trimEndFrames == 0) ? AudioProcessor.AudioFormat.NOT_SET : format;
    }

    @Override
    public void onFlush() {
        if (reconfigurationPending) {
            reconfigurationPending = false;
            // Sizes come from the current inputAudioFormat. For example, 1024 end frames at 4 bytes per
            // frame gives 4096 bytes.
            int maxRequiredPaddingBytes = trimEndFrames * inputAudioFormat.bytesPerFrame;
            paddingBuffer = new byte[maxRequiredPaddingBytes];
            remainingSkipBytes = trimStartFrames * inputAudioFormat.bytesPerFrame;
        } else {
            // A flush without a new configuration cancels any unfinished start trim, so leading
            // frames are skipped only after configuring.
            remainingSkipBytes = 0;
        }
        // Held bytes are dropped on every flush, while paddingBuffer keeps its size.
        pendingBytes = 0;
    }

    @Override
    public void onQueueEndOfStream() {
        // While the flag is set, held bytes are counted as trimmed and dropped; for example, 4096
        // bytes at 4 bytes per frame add 1024. Otherwise they stay for getOutput.
        if (reconfigurationPending) {
            if (pendingBytes > 0) {
                trimmedFrameCount += pendingBytes / inputAudioFormat.bytesPerFrame;
            }
            pendingBytes = 0;
        }
    }

    @Override
    public void onReset() {
        paddingBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public boolean isEnded() {
        // Stays false while held bytes remain, giving getOutput the chance to emit them.
        return super.isEnded() && pendingBytes == 0;
    }
}

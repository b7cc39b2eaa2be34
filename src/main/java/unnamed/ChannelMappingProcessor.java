/*
 * Audio processor that rebuilds PCM frames from a chosen subset or order of input channels.
 * requestedMap is set from outside. onConfigure checks it against the input format and decides
 * whether the processor is needed at all. onFlush then makes it the activeMap that queueInput
 * uses, and onReset clears both maps.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingProcessor extends BaseAudioProcessor {
    /**
     * Output channel i takes input channel requestedMap[i]. A null map leaves the processor
     * inactive.
     */
    public int[] requestedMap;
    public int[] activeMap;

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int[] outputChannels = this.activeMap;
        Logger.checkNotNull(outputChannels);
        int[] channels = outputChannels;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int inputLength = limit - position;
        int inputFrameSize = this.inputAudioFormat.bytesPerFrame;
        int outputFrameSize = this.outputAudioFormat.bytesPerFrame;
        // Output size is the frame count times the output frame size. For example, 400 bytes of
        // stereo input with 4-byte frames, mapped to one channel, gives 100 frames of 2 bytes
        // each, so 200 bytes.
        ByteBuffer outputBuffer = replaceOutputBuffer((inputLength / inputFrameSize) * outputFrameSize);
        while (position < limit) {
            for (int channelIndex : channels) {
                // Absolute reads at position + 2 * channel pick one two-byte sample per mapped
                // channel without moving the input buffer's position.
                outputBuffer.putShort(inputBuffer.getShort(channelIndex * 2 + position));
            }
            position += inputFrameSize;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] channelMap = this.requestedMap;
        if (channelMap == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Only encoding 2 is accepted, the same encoding the output format uses, because
        // queueInput reads and writes two-byte samples.
        if (inputFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
        }
        // A map that keeps the channel count and leaves every index in place, such as {0, 1} on
        // stereo, is an identity and returns NOT_SET. A map of {1, 0} on stereo swaps the
        // channels, so it is kept.
        boolean changed = inputFormat.channelCount != channelMap.length;
        for (int i = 0; i < channelMap.length; i++) {
            int channelIndex = channelMap[i];
            if (channelIndex >= inputFormat.channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
            }
            changed |= channelIndex != i;
        }
        if (changed) {
            return new AudioProcessor.AudioFormat(inputFormat.sampleRate, channelMap.length, 2);
        }
        return AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void onFlush() {
        // A newly requested map takes effect only here, not while buffers are being queued.
        this.activeMap = this.requestedMap;
    }

    @Override
    public void onReset() {
        this.activeMap = null;
        this.requestedMap = null;
    }
}

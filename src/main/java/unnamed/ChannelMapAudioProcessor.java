/*
 * Remaps the channels of interleaved two-byte PCM samples, picking, reordering or dropping
 * channels by index. configure copies the externally set channelMap into activeChannelMap, checks
 * it against the input format and decides whether the processor is active. queueInput then builds
 * one output buffer per call. getOutput hands that buffer out once, and flush or reset clears it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMapAudioProcessor implements AudioProcessor {
	/**
	 * Snapshot of channelMap taken by configure. queueInput and getOutputChannelCount read only
	 * this copy, so a later change to channelMap has no effect until configure runs again.
	 */
	public int[] activeChannelMap;
	public int[] channelMap;
	public int inputChannelCount;
	public int inputSampleRate;
	public boolean inputEnded;
	public ByteBuffer outputBuffer;
	/**
	 * True when the active map drops, adds or reorders channels. An identity map leaves it false,
	 * so isActive reports false.
	 */
	public boolean outputPending;
	public ByteBuffer pendingOutput = AudioProcessor.EMPTY_BUFFER;

	public ChannelMapAudioProcessor() {
		ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
		this.outputBuffer = byteBuffer;
		this.inputChannelCount = -1;
		this.inputSampleRate = -1;
	}

	@Override
	public final void flush() {
		this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
		this.inputEnded = false;
	}

	@Override
	public final void reset() {
		flush();
		this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
		this.inputChannelCount = -1;
		this.inputSampleRate = -1;
		this.activeChannelMap = null;
		this.outputPending = false;
	}

	@Override
	public final boolean isEnded() {
		// Both conditions are needed: end of stream must have been queued, and getOutput must
		// already have taken the last buffer.
		return this.inputEnded && this.pendingOutput == AudioProcessor.EMPTY_BUFFER;
	}

	@Override
	public final void queueInput(ByteBuffer byteBuffer) {
		int position = byteBuffer.position();
		int limit = byteBuffer.limit();
		// Output bytes = whole frames in the input × mapped channels × 2. For example, 400 bytes
		// of stereo with a one-entry map gives 400 / 4 = 100 frames, so 100 × 1 × 2 = 200 bytes.
		// It needs configure to have set a non-null map first.
		int i = ((((limit - position) / (this.inputChannelCount * 2)) * this.activeChannelMap.length) * 2) / 1;
		if (this.outputBuffer.capacity() < i) {
			this.outputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
		} else {
			((Buffer) this.outputBuffer).clear();
		}
		while (position < limit) {
			for (int channel : this.activeChannelMap) {
				// Absolute getShort leaves the input position alone. Each frame writes one sample
				// per map entry, in map order, at byte offset channel × 2.
				this.outputBuffer.putShort(byteBuffer.getShort((channel * 2) + position));
			}
			position += this.inputChannelCount * 2;
		}
		((Buffer) byteBuffer).position(limit);
		((Buffer) this.outputBuffer).flip();
		this.pendingOutput = this.outputBuffer;
	}

	@Override
	public final int getOutputChannelCount() {
		int[] map = this.activeChannelMap;
		return map == null ? this.inputChannelCount : map.length;
	}

	@Override
	public final int getOutputEncoding() {
		return 2;
	}

	@Override
	public final boolean isActive() {
		return this.outputPending;
	}

	@Override
	public final void queueEndOfStream() {
		this.inputEnded = true;
	}

	@Override
	public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
		// Computed before activeChannelMap is overwritten, so it compares the new map with the
		// previous one.
		boolean changed = !Arrays.equals(this.channelMap, this.activeChannelMap);
		int[] map = this.channelMap;
		this.activeChannelMap = map;
		if (map == null) {
			this.outputPending = false;
			return changed;
		} else if (encoding != 2) {
			throw new UnhandledFormatException(sampleRate, channelCount, encoding);
		} else if (!changed && this.inputSampleRate == sampleRate && this.inputChannelCount == channelCount) {
			return false;
		} else {
			this.inputSampleRate = sampleRate;
			this.inputChannelCount = channelCount;
			// Starts as true when the channel count changes. The loop also sets it for any entry
			// that differs from its own index, so {1,0} on stereo is active as a swap.
			this.outputPending = channelCount != map.length;
			int index = 0;
			while (true) {
				int[] activeMap = this.activeChannelMap;
				if (index < activeMap.length) {
					int channel = activeMap[index];
					// A map entry naming a channel the input lacks is rejected rather than read
					// out of range.
					if (channel < channelCount) {
						this.outputPending = (channel != index) | this.outputPending;
						index++;
					} else {
						throw new UnhandledFormatException(sampleRate, channelCount, encoding);
					}
				} else {
					return true;
				}
			}
		}
	}

	@Override
	public final ByteBuffer getOutput() {
		ByteBuffer byteBuffer = this.pendingOutput;
		this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
		return byteBuffer;
	}
}

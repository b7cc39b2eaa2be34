/*
 * Reads the video payload of FLV tags carrying H.264 (codec id 7) and feeds it to an ExoPlayer
 * TrackOutput. parseHeader takes the frame type from the tag's first byte. parsePayload then
 * either parses the AVC sequence header once into the track Format, or rewrites a frame of
 * length-prefixed NAL units into start-code form and emits it as one sample. Frames are dropped
 * until the sequence header has been seen, and after that until the first keyframe.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.video.AvcConfig;

public final class AvcTagPayloadReader extends FlvTagReader {
    /**
     * Upper four bits of the last tag header; the value 1 marks a keyframe.
     */
    public int frameType;
    /**
     * Byte width of each NAL length prefix, from the AVC config; it must be at most 4 to fit into
     * the four-byte buffer.
     */
    public int nalLengthSize;
    public boolean sequenceHeaderParsed;
    /**
     * Four-byte big-endian scratch buffer that the prefix is right-aligned into, so it can be read
     * as one unsigned int.
     */
    public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
    public final ParsableByteArray startCodeBuffer = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * Set once a frame is emitted; until then, non-keyframes are dropped.
     */
    public boolean hasOutputFrame;

    public AvcTagPayloadReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override // unnamed.FlvTagReader
    public boolean parseHeader(ParsableByteArray data) throws FlvTagReader.UnsupportedFormatException {
        // Example: header 0x17 gives frame type 1 (keyframe) and codec 7; a frame type of 5
        // returns false, so that tag's payload is skipped.
        int header = data.readUnsignedByte();
        int type = (header >> 4) & 15;
        int codec = header & 15;
        if (codec == 7) {
            this.frameType = type;
            return type != 5;
        }
        throw new FlvTagReader.UnsupportedFormatException(StringHelper.concat("Video format not supported: ", codec));
    }

    @Override // unnamed.FlvTagReader
    public boolean parsePayload(ParsableByteArray data, long timeUs) throws ParserException {
        boolean isKeyframe;
        int packetType = data.readUnsignedByte();
        // composition time offset: signed 24-bit big-endian value in milliseconds
        byte[] bytes = data.getData();
        int position = data.getPosition();
        int next = position + 1;
        data.setPosition(next);
        // Shifting the first byte to the top and then arithmetically right by 8 sign-extends the
        // value; e.g. bytes FF FF FE give -2, so the sample time is timeUs minus 2000 µs.
        int high = ((bytes[position] & 255) << 24) >> 8;
        int last = next + 1;
        data.setPosition(last);
        int upper = high | ((bytes[next] & 255) << 8);
        data.setPosition(last + 1);
        long sampleTimeUs = (((bytes[last] & 255) | upper) * 1000L) + timeUs;
        // Packet type 0 is the sequence header; only the first one is parsed, and later ones fall
        // into the else-if and are ignored.
        if (packetType == 0 && !this.sequenceHeaderParsed) {
            ParsableByteArray config = new ParsableByteArray(new byte[data.bytesLeft()]);
            data.readBytes(config.getData(), 0, data.bytesLeft());
            AvcConfig avcConfig = AvcConfig.parse(config);
            this.nalLengthSize = avcConfig.nalUnitLengthFieldLength;
            Format format = new Format.Builder().setSampleMimeType("video/avc").setWidth(avcConfig.width).setHeight(avcConfig.height).setInitializationData(avcConfig.initializationData).setPixelWidthHeightRatio(avcConfig.pixelWidthAspectRatio).build();
            this.output.format(format);
            this.sequenceHeaderParsed = true;
            return false;
        } else if (packetType != 1 || !this.sequenceHeaderParsed) {
            return false;
        } else {
            if (this.frameType == 1) {
                isKeyframe = true;
            } else {
                isKeyframe = false;
            }
            if (!this.hasOutputFrame && !isKeyframe) {
                return false;
            }
            byte[] lengthBytes = this.nalLengthBuffer.getData();
            // Clearing the top bytes matters when the prefix is shorter than four bytes; e.g. with
            // nalLengthSize 2 the offset is 2, and the buffer 00 00 01 2C reads as 300.
            lengthBytes[0] = 0;
            lengthBytes[1] = 0;
            lengthBytes[2] = 0;
            int offset = 4 - this.nalLengthSize;
            int sampleSize = 0;
            // Each NAL unit is written as a 4-byte start code followed by its body, so sampleSize
            // grows by 4 + nalLength per unit.
            while (data.bytesLeft() > 0) {
                data.readBytes(this.nalLengthBuffer.getData(), offset, this.nalLengthSize);
                this.nalLengthBuffer.setPosition(0);
                int nalLength = this.nalLengthBuffer.readUnsignedIntToInt();
                this.startCodeBuffer.setPosition(0);
                this.output.sampleData(this.startCodeBuffer, 4);
                sampleSize += 4;
                this.output.sampleData(data, nalLength);
                sampleSize += nalLength;
            }
            // Flag 1 marks a keyframe sample; the size covers every byte written in the loop
            // above.
            this.output.sampleMetadata(sampleTimeUs, isKeyframe ? 1 : 0, sampleSize, 0, null);
            this.hasOutputFrame = true;
            return true;
        }
    }
}

/*
 * Seeks by bisecting over sample numbers. The constructor passes BisectingSeeker
 * metadata::sampleNumberAt, a page finder, the duration, the sample range 0 to totalSamples and
 * the byte range firstFramePosition to inputLength. It also passes a bytes-per-frame estimate and
 * max(6, minFrameSize). For each probe, OggPageFinder scans forward byte by byte for a spot whose
 * first two bytes equal frameStartMarker and whose header FrameHeaderReader accepts. It reports
 * that frame's sample number through a SampleNumberHolder shared between the header check and
 * findNextFrame.
 */
package unnamed;

public final class OggSeeker extends BisectingSeeker {
   /**
    * With maxFrameSize known, the estimate is the midpoint plus one; for example, min 200 and max
    * 1000 give 601, and the long cast keeps the sum from overflowing int. Otherwise it is block
    * size times channels times bits per sample over 8, plus 64. The block size is 4096 unless min
    * and max block sizes match and are positive; for example, 4096*2*16/8+64 = 16448.
    */
   public OggSeeker(StreamMetadata metadata, int frameStartMarker, long firstFramePosition, long inputLength) {
      // the second to last argument is the approximate number of bytes per frame
      super(metadata::sampleNumberAt, new OggPageFinder(metadata, frameStartMarker), metadata.durationUs(), 0L, metadata.totalSamples, firstFramePosition, inputLength,
            metadata.maxFrameSize > 0
                  ? ((long) metadata.maxFrameSize + metadata.minFrameSize) / 2L + 1L
                  : (metadata.minBlockSize == metadata.maxBlockSize && metadata.minBlockSize > 0 ? metadata.minBlockSize : 4096L) * metadata.channels * metadata.bitsPerSample / 8L + 64L,
            Math.max(6, metadata.minFrameSize));
   }

   public static final class OggPageFinder implements BisectingSeeker.TimestampSeeker {
      public final StreamMetadata metadata;
      public final int frameStartMarker;
      public final FrameHeaderReader.SampleNumberHolder sampleNumberHolder;

      public OggPageFinder(StreamMetadata metadata, int frameStartMarker) {
         this.metadata = metadata;
         this.frameStartMarker = frameStartMarker;
         this.sampleNumberHolder = new FrameHeaderReader.SampleNumberHolder();
      }

      @Override
      public BisectingSeeker.SearchResult searchForTimestamp(StreamInput input, long targetSample) {
         // This is the read position, not the peek position, and an overestimate reports it as the
         // new bound.
         long startPosition = input.position;
         long lowSample = this.findNextFrame(input);
         long lowPeekPosition = input.peekPosition();
         // findNextFrame leaves the peek on the frame it found, so skipping at least six bytes or
         // minFrameSize is what makes the second search land on a later frame.
         input.advancePeek(Math.max(6, this.metadata.minFrameSize), false);
         long highSample = this.findNextFrame(input);
         long highPeekPosition = input.peekPosition();
         // The target sits in the first frame when that frame starts at or before it and the next
         // one starts after it; for example, low 4096, high 8192 and target 5000 give targetFound
         // at lowPeekPosition.
         if(lowSample <= targetSample && highSample > targetSample) {
            return BisectingSeeker.SearchResult.targetFound(lowPeekPosition);
         } else {
            // If even the second frame starts at or before the target, the probe was too early;
            // otherwise the target precedes the first frame and the probe was too late.
            return highSample <= targetSample?BisectingSeeker.SearchResult.underestimated(highSample, highPeekPosition):BisectingSeeker.SearchResult.overestimated(lowSample, startPosition);
         }
      }

      @Override
      public void close() {
         CallbackUtils.register(this);
      }

      public final long findNextFrame(StreamInput input) {
         // Each pass tests one byte offset, and it either stops on an accepted header or moves the
         // peek forward by one byte.
         while(input.peekPosition() < input.length - 6L) {
            StreamMetadata streamMetadata = this.metadata;
            int marker = this.frameStartMarker;
            FrameHeaderReader.SampleNumberHolder holder = this.sampleNumberHolder;
            long framePosition = input.peekPosition();
            byte[] syncBytes = new byte[2];
            input.peek(syncBytes, 0, 2, false);
            boolean found;
            // the two sync bytes must match the frame start marker before the header is checked
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) != marker) {
               // Resetting peekBufferPosition and advancing by framePosition minus position brings
               // the peek back to framePosition, undoing the two-byte peek.
               input.peekBufferPosition = 0;
               input.advancePeek((int) (framePosition - input.position), false);
               found = false;
            } else {
               ParsableBytes header = new ParsableBytes(16);
               System.arraycopy(syncBytes, 0, header.data, 0, 2);
               // Up to 14 bytes after the sync pair are peeked, and the header limit becomes the
               // count Logger.peekToLength returns, so a header near the end can be shorter.
               header.setLimit(Logger.peekToLength(input, header.data, 2, 14));
               input.peekBufferPosition = 0;
               input.advancePeek((int) (framePosition - input.position), false);
               // sampleNumberHolder, passed in here as holder, is what the code after the loop
               // reads for the sample number of the accepted frame.
               found = FrameHeaderReader.checkFrameHeader(header, streamMetadata, marker, holder);
            }
            if (found) {
               break;
            }
            input.advancePeek(1, false);
         }

         long peekPosition = input.peekPosition();
         long length = input.length;
         long sampleNumber;
         // The loop can only leave this close to the end without a match, so the peek jumps to the
         // end and totalSamples is returned.
         if(peekPosition >= length - 6L) {
            input.advancePeek((int)(length - input.peekPosition()), false);
            sampleNumber = this.metadata.totalSamples;
         } else {
            sampleNumber = this.sampleNumberHolder.sampleNumber;
         }

         return sampleNumber;
      }
   }
}

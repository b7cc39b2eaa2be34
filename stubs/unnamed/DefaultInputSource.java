// Stand-in for ExoPlayer's DefaultExtractorInput (outside code): reads from a stream.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike ExoPlayer's DefaultExtractorInput, keeps no read position or peek buffer.
 */
public final class DefaultInputSource implements InputSource {
    public final InputStream stream;

    public DefaultInputSource(InputStream stream) {
        this.stream = stream;
    }

    public void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException {
        while (length > 0) {
            int read = stream.read(target, offset, length);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
            length -= read;
        }
    }
}

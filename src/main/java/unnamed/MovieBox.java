/*
 * Parses a moov box lazily: it records the data source, the start and end of the box content and
 * the parser, then skips past the content without reading any child boxes. visit does nothing.
 */
package unnamed;

import com.coremedia.iso.BoxParser;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieBox extends ContainerBox implements ParsableBox {
    public boolean largeBox;
    public String type = "moov";

    @Override
    public final void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        dataSource.position();
        header.remaining();
        // a 16-byte header means the box uses a 64-bit size
        this.largeBox = header.remaining() == 16;
        readBody(dataSource, contentSize, boxParser);
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void readBody(DataSource dataSource, long contentSize, BoxParser boxParser) throws IOException {
        // Positions are taken before and after skipping contentSize bytes, so endPosition minus
        // startPosition equals contentSize. For example, content at 100 with size 40 gives 100 and
        // 140.
        this.dataSource = dataSource;
        this.startPosition = dataSource.position();
        dataSource.position(dataSource.position() + contentSize);
        this.endPosition = dataSource.position();
        this.boxParser = boxParser;
    }

    @Override
    public final void visit(BoxVisitor visitor) {
    }
}

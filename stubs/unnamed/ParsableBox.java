// Stand-in for mp4parser's ParsableBox (outside code: a later mp4parser than the served isoparser 1.1.22): a box read
// from its data source, with a visitor hook.
package unnamed;

import com.coremedia.iso.BoxParser;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ParsableBox {
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException;

    String getType();

    void visit(BoxVisitor visitor);
}

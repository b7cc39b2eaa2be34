// Stand-in for mp4parser's container box base (outside code: a later mp4parser than the served isoparser 1.1.22,
// whose container keeps these positions package-private): where a box's body lies in its data source.
package unnamed;

import com.coremedia.iso.BoxParser;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;

public abstract class ContainerBox {
    public DataSource dataSource;
    public long startPosition;
    public long endPosition;
    public BoxParser boxParser;

    public abstract void readBody(DataSource dataSource, long contentSize, BoxParser boxParser) throws IOException;
}

/*
 * Defers reading a box's body: parse() records where the content starts and how long it is, moves
 * the data source past it, clears the mapped and parsed flags, and then calls parseDetails().
 * parseDetails() calls map(), which fetches the byte range from the data source once. It then
 * rewinds the buffer and passes it to the subclass's parseContent(). Both map() and parseDetails()
 * synchronize on the box, so they cannot run on it at the same time. Afterwards the content
 * reference is dropped.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.util.Logger;

public abstract class AbstractBox implements Box {

    public static Logger LOG = Logger.getLogger(AbstractBox.class);
    public long offset;
    public DataSource dataSource;
    /**
     * Stays -1 until parse() stores the content size.
     */
    public long size = -1;
    public String type;
    public boolean mapped;
    public boolean parsed;
    public ByteBuffer content;

    /**
     * Both flags start true, so map() and parseDetails() do nothing until parse() clears them.
     */
    public AbstractBox(String type) {
        this.type = type;
        this.mapped = true;
        this.parsed = true;
    }


    /**
     * Maps at most once: the mapped flag is set only after the data source call succeeds. An
     * IOException is rethrown wrapped in a RuntimeException.
     */
    public final synchronized void map() {
        if (!mapped) {
            try {
                // keeps the IOException handler valid when map() declares no exception
                if (false) {
                    throw (IOException) null;
                }
                LOG.logDebug("mem mapping " + type);
                content = dataSource.map(offset, size);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            mapped = true;
        }
    }

    /**
     * Once content is set to null, a later call maps nothing and skips parseContent.
     */
    public final synchronized void parseDetails() {
        map();
        LOG.logDebug("parsing details of " + type);
        if (content != null) {
            ByteBuffer content = this.content;
            parsed = true;
            ((Buffer) content).rewind();
            parseContent(content);
            if (content.remaining() > 0) {
                content.slice();
            }
            this.content = null;
        }

    }


    public abstract void parseContent(ByteBuffer content);


    @Override
    public final void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {

        // The position here is the first byte after the header, which map() later uses as the
        // content offset.
        offset = dataSource.position();
        header.remaining();

        size = contentSize;

        this.dataSource = dataSource;

        // Moves past the body so the caller's next read starts at the following box.
        dataSource.position(dataSource.position() + contentSize);

        // Clearing both flags is what lets the parseDetails() call below map and parse the
        // content.
        mapped = false;
        parsed = false;

        parseDetails();
    }


    @Override
    public final String getType() {
        return type;
    }


    @Override
    public final void setParent(Container parent) {
    }
}

// Stand-in for datatransport's SQLite schema manager (outside code): a type only.
package unnamed;

public class SchemaHelper {
}

// Stand-in for datatransport's event store config (outside code): a type only.
package unnamed;

public abstract class StoreConfig {
}

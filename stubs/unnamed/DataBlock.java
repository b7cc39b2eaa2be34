// Stand-in for the block of memory that owns a segment (outside code).
package unnamed;

public final class DataBlock {
}

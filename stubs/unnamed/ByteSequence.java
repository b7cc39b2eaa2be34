// Stand-in for protobuf's ByteString (outside code): just the empty value.
package unnamed;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence();
}

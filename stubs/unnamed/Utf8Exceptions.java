// Stand-in for protobuf's invalid UTF-8 error (outside code).
package unnamed;

public final class Utf8Exceptions {
    /**
     * Returns an unchecked IllegalArgumentException, while protobuf throws its checked
     * InvalidProtocolBufferException with this message.
     */
    public static IllegalArgumentException malformedInput() {
        return new IllegalArgumentException("Protocol message had invalid UTF-8.");
    }
}

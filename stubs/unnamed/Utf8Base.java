// Stand-in for protobuf's Utf8.Processor base (outside code; package-private in protobuf): the three operations.
package unnamed;

public abstract class Utf8Base {
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public abstract String decodeUtf8(byte[] bytes, int index, int size);
}

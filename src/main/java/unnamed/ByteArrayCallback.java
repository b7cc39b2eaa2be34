/*
 * Callback that receives two byte arrays in one onResult call.
 */
package unnamed;

public interface ByteArrayCallback
{
    void onResult(final byte[] p0, final byte[] p1);
}

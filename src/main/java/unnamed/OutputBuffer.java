/*
 * Base decoder output buffer holding its timestamp and a count of skipped buffers; subclasses
 * define release.
 */
package unnamed;

public abstract class OutputBuffer extends BaseBuffer {
    public int skippedOutputBufferCount;
    public long timeUs;

    public abstract void release();
}

// Stand-in for the old ExoPlayer Allocator (outside code): the type a sample buffer is built with.
package unnamed;

public interface BufferAllocator {
}

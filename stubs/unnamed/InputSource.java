// Stand-in for ExoPlayer's ExtractorInput as the varint reader names it (outside code).
package unnamed;

public interface InputSource {
}

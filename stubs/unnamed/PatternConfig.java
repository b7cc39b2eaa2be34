// Stand-in for an ExoPlayer encryption pattern (outside code).
package unnamed;

public final class PatternConfig {
}

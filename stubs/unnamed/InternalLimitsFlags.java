// Stand-in for the measurement flag interface for internal limits (outside code).
package unnamed;

public interface InternalLimitsFlags {
    boolean isEnabled();
}

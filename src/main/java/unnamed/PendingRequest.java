/*
 * Immutable record tying a request source to an int code and an untyped payload.
 */
package unnamed;

public final class PendingRequest {
    public final RequestSource source;
    public final int code;
    public final Object payload;

    public PendingRequest(RequestSource source, int code, Object payload) {
        this.source = source;
        this.code = code;
        this.payload = payload;
    }

}

// Stand-in for the Mobile Ads load error (code and message).
package unnamed;

public final class u90 {
    public final int code;
    public final String message;

    public u90(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}

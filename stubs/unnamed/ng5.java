// Stand-in for the Remote Config settings and their builder.
package unnamed;

public final class ng5 {
    public final long minimumFetchIntervalInSeconds;

    public ng5(b builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class b {
        public long minimumFetchIntervalInSeconds = ch5.j;
    }
}

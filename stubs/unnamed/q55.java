// Stand-in for FirebaseApp (Firebase is not rebuilt): one app whose components hold Remote Config.
package unnamed;

public final class q55 {
    private static final q55 INSTANCE = new q55();
    public final Components d = new Components();

    public static q55 b() {
        return INSTANCE;
    }

    /** The app is never deleted. */
    public void a() {
    }

    public static final class Components {
        private final qg5 remoteConfigComponent = new qg5();

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfigComponent);
        }
    }
}

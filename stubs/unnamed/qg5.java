// Stand-in for the Remote Config component: holds the one FirebaseRemoteConfig.
package unnamed;

public final class qg5 {
    private FirebaseRemoteConfig config;

    public synchronized FirebaseRemoteConfig c() {
        if (config == null) {
            config = new FirebaseRemoteConfig();
        }
        return config;
    }
}

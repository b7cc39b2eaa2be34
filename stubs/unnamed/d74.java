// Stand-in for the Mobile Ads fallback initialization status.
package unnamed;

public final class d74 {
    public final c74 manager;

    public d74(c74 manager) {
        this.manager = manager;
    }
}

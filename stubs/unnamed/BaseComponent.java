// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public abstract class BaseComponent {
    public abstract DataSourceFactory getDataSource();
    public abstract UiState getUiState();
    public abstract AdSession createAdSession();
    public abstract PresenterSession createPresenterSession();
    public abstract Router getRouter();
}

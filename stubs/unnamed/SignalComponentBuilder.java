// Stand-in for a Mobile Ads SDK class that is not rebuilt: a component builder for signal requests.
package unnamed;

public class SignalComponentBuilder extends AdComponentBuilder {
    public AdModule adModule;
    public ListenerRegistry listenerRegistry;

    public SignalComponentBuilder(AppComponent appComponent, Object marker) {}
}

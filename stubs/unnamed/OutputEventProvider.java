// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class OutputEventProvider extends ProviderOf<ListenerEntry<SetEvent>> {
    public OutputEventProvider(ProviderOf arg0, ProviderOf arg1) {}
}

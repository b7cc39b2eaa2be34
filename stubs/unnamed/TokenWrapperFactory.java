// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class TokenWrapperFactory implements ValueHolder<ListenerWrapper<TokenListener>> {
    public TokenWrapperFactory(ValueHolder arg0, ValueHolder arg1) {}
    public ListenerWrapper<TokenListener> get() { return null; }
}

// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

public class ViewHolder {
    public <R> R withView(Object arg0) { return null; }
    public <T> void withView(ListenerInvoker<T> arg0) { }
}

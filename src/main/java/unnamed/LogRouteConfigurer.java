/*
 * Registers the /log and /result message handlers on the web view passed in.
 */
package unnamed;

public final class LogRouteConfigurer implements Registrar {

    @Override
    public final void accept(Object obj) {
        // The argument must be an AdWebView, or the cast throws ClassCastException.
        HandlerRegistry registry = (AdWebView) obj;
        registry.registerHandler("/log", GmsgHandlers.LOG);
        registry.registerHandler("/result", GmsgHandlers.RESULT);
    }
}

// Stand-in for a Mobile Ads SDK class that is not rebuilt: the engine's second route registrar (registers nothing).
package unnamed;

public final class FailureRouteConfigurer implements Registrar<JsBridge> {
    @Override
    public void accept(Object obj) {
    }
}

// Stand-in for a Mobile Ads SDK class that is not rebuilt: the SDK's app-wide dependency graph.
package unnamed;

public class AppComponent {
}

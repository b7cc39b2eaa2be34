// Stand-in for the Mobile Ads mediation adapter creator: no adapters without the ad service.
package unnamed;

public final class gv0 {
}

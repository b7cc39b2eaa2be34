// Stand-in for a Mobile Ads SDK class that is not rebuilt: the request cache a rewarded load task is given.
package unnamed;

public class AdRequestCache {
}

// Stand-in for the Mobile Ads advertising-info source (outside code): the type its signal is built from.
package unnamed;

public class AdInfoSource {
}

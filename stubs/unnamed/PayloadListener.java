// Stand-in for the Mobile Ads SDK listener that ArgCaller hands an event payload to (not the ad StateListener of this project).
package unnamed;

public interface PayloadListener {
    void onEvent(EventPayload payload);
}

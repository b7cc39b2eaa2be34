// Stand-in for the Mobile Ads SDK listener that ListenerAdapter hands a state to (not the ad StateListener of this project).
package unnamed;

public interface StateInfoListener {
    void onStateChanged(StateInfo state);
}

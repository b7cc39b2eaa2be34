// Stand-in for a Mobile Ads SDK class that is not rebuilt: only what the ad internals call.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface AdOverlay {
    default void close() { }
    default <R> R onCreate(Bundle arg0) { return null; }
    default <R> R onRestart() { return null; }
    default <R> R onStart() { return null; }
    default <R> R onResume() { return null; }
    default <R> R onPause() { return null; }
    default <R> R onSaveInstanceState(Bundle arg0) { return null; }
    default <R> R onStop() { return null; }
    default <R> R onDestroy() { return null; }
    default <R> R onUserLeaveHint() { return null; }
    default <R> R onBackPressed() { return null; }
    default <R> R isBackAllowed() { return null; }
    default <R> R onActivityResult(int arg0, int arg1, Intent arg2) { return null; }
    default <R> R onConfigurationChanged(Object arg0) { return null; }
    default <R> R onAttached() { return null; }
}

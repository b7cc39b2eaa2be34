/*
 * Robolectric tests of the home screen: how its buttons open the photo, video and studio screens
 * depending on whether both storage permissions are held, and how the rate and back flows behave.
 * Each test builds the activity through home(), which opens it the way the launcher would, then
 * clicks views and reads what the shadow activity recorded as started. A permission request shows
 * up as a started activity with the REQUEST action, and answer() feeds a result for that request
 * back to the screen. Permissions are granted on the application shadow before home() runs, so the
 * check at launch already sees them.
 */
package com.melmelor.videomaker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.huuthi.videomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The two storage permissions the screen asks for, in the order its request lists them; the
     * tests always grant, expect and answer them as a pair.
     */
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /** The system's permission request, started as a screen. */
    static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The home screen as the launcher starts it. */
    static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent proves MainActivity is the launcher entry before any test
        // uses it; a failed resolve fails here rather than deep inside a test.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // setup() runs create, start and resume, so anything the screen does at launch, such as
        // asking for permissions, has already happened when the activity is returned.
        return Robolectric.buildActivity(MainActivity.class, launcher.setClassName(app, info.activityInfo.name)).setup().get();
    }

    /**
     * Clicks a button and names what it opened: the target class for an explicit intent, otherwise
     * the intent's action, so a permission request reads as REQUEST, or null if nothing started.
     * Each call consumes the next started intent, so consecutive calls see only their own click.
     */
    static String nextScreen(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void withStorageAllowedEachButtonOpensItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        MainActivity activity = home();
        // With both permissions already granted, the screen never asks, so no request was
        // recorded.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(PickPhotoActivity.class.getName(), nextScreen(activity, ViewIds.slideshow));
        assertEquals(PickVideoActivity.class.getName(), nextScreen(activity, ViewIds.effectView));
        assertEquals(StudioActivity.class.getName(), nextScreen(activity, ViewIds.studioView));
    }

    /** The user answers the system's permission request with one result for each permission. */
    static void answer(MainActivity activity, Intent request, int result) {
        // Both results carry the same value; in Android's constants -1 is denied and 0 is granted,
        // which is how the tests below use them.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {READ, WRITE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result});
        // Returning the answer as an activity result for the original request intent routes it
        // into the screen's permission handling.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void withoutStorageAButtonAsksAndADenialShowsTheMessage() {
        MainActivity activity = home();
        // asked at the start; a denial there opens nothing
        Intent atStart = shadowOf(activity).getNextStartedActivity();
        assertEquals(REQUEST, atStart.getAction());
        // The startup request is both a started activity with the REQUEST action and a recorded
        // request listing READ then WRITE.
        assertArrayEquals(new String[] {READ, WRITE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, atStart, -1);
        // A denial at launch shows the request_permission toast and opens no screen.
        assertEquals(activity.getString(R.string.request_permission), ShadowToast.getTextOfLatestToast());

        // asked again on the tap, and the denial gives the message again
        activity.findViewById(ViewIds.effectView).performClick();
        // Without permission, the effect button asks again instead of opening its screen.
        Intent onTap = shadowOf(activity).getNextStartedActivity();
        assertEquals(REQUEST, onTap.getAction());
        answer(activity, onTap, -1);
        // A count of 2 shows the second denial showed its own toast rather than the first one
        // being read again.
        assertEquals(2, ShadowToast.shownToastCount());
        // The denied tap must not fall through to the button's screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGrantOpensTheTappedScreen() {
        MainActivity activity = home();
        // Denies the startup request first, so the only pending request is the one the tap makes.
        answer(activity, shadowOf(activity).getNextStartedActivity(), -1);
        activity.findViewById(ViewIds.studioView).performClick();
        Intent onTap = shadowOf(activity).getNextStartedActivity();
        assertEquals(REQUEST, onTap.getAction());
        // Granting on the application before answering makes the result codes and the real
        // permission state agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        answer(activity, onTap, 0);
        // The grant opens the screen of the button that was tapped, here the studio.
        assertEquals(StudioActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothPermissionsAreNeeded() {
        // Only READ is held, and a tap still asks, so the screen needs WRITE as well, not just one
        // of the two.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        MainActivity activity = home();
        answer(activity, shadowOf(activity).getNextStartedActivity(), -1);
        assertEquals(REQUEST, nextScreen(activity, ViewIds.slideshow));
    }

    @Test
    public void rateOpensTheStoreAndRemembersIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        MainActivity activity = home();
        activity.findViewById(ViewIds.rateView).performClick();
        // The rate button opens a dialog whose ivRate view sends the user to the store.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.ivRate).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with this app's package as the details id.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        // Rating stores key_rate as true in the preferences, which the back flow reads later.
        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_rate", false));
        // Rating from the button leaves the home screen running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAStoreAppRateOpensTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(READ, WRITE);
        // With activity checking on, starting an intent that nothing resolves fails, so the market
        // intent finds no handler.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page intent gets a resolver, a browser entry registered here, so the screen
        // has to fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        MainActivity activity = home();
        activity.findViewById(ViewIds.rateView).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.ivRate).performClick();

        // The fallback opens the store web page for this app's package.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksForARatingUntilRatedThenAsksToExit() {
        MainActivity activity = home();
        // With key_rate not yet set, back shows the rating dialog instead of closing.
        activity.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(ViewIds.ivRate));
        // Choosing later still exits.
        rate.findViewById(ViewIds.tvRateLater).performClick();
        assertTrue(activity.isFinishing());

        // Marks the app as rated, so the next home screen's back press shows the plain exit
        // dialog.
        AppPreferences.getInstance().putBoolean("key_rate", true);
        MainActivity again = home();
        again.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog has no rate button, uses the exit_app title and keeps the screen open
        // until OK is tapped.
        assertNull(exit.findViewById(ViewIds.ivRate));
        assertEquals(again.getString(R.string.exit_app), ((TextView) exit.findViewById(ViewIds.tvTitle)).getText().toString());
        assertFalse(again.isFinishing());
        exit.findViewById(ViewIds.tvOk).performClick();
        assertTrue(again.isFinishing());
    }
}

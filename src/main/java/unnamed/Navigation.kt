/*
 * All screen moves go through startScreen and finishWithResult; the other functions are aliases
 * that only fix which arguments get passed. The target screen is given as an Activity instance,
 * and only its class is used to build the Intent.
 */
@file:JvmName("Navigation")

package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The two moves between screens. Every screen passes its data in a Bundle under "key_bundle",
 * both when it starts another screen and when it finishes with a result.
 */
fun startScreen(host: Activity, target: Activity, bundle: Bundle?, requestCode: Int?) {
    val intent = Intent(host, target.javaClass).putExtra("key_bundle", bundle)
    // A null request code starts the screen without a result; any non-null code, including 0, goes
    // through startActivityForResult.
    if (requestCode != null) host.startActivityForResult(intent, requestCode) else host.startActivity(intent)
}

fun finishWithResult(activity: Activity, bundle: Bundle) {
    // The result is always RESULT_OK; no path here reports a cancel.
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("key_bundle", bundle))
    activity.finish()
}

fun returnResult(activity: Activity, bundle: Bundle) = finishWithResult(activity, bundle)

fun Activity.launchMutilActivity(bundle: Bundle) = finishWithResult(this, bundle)

fun Activity.finishActivity(bundle: Bundle) = finishWithResult(this, bundle)

fun Activity.sendResult(bundle: Bundle) = finishWithResult(this, bundle)

fun Activity.transitionSaveBundle(bundle: Bundle) = finishWithResult(this, bundle)

fun Activity.startForResultBundle(target: Activity, requestCode: Int, bundle: Bundle?) = startScreen(this, target, bundle, requestCode)

fun launchActivity(host: Activity, target: Activity, requestCode: Int) = startScreen(host, target, null, requestCode)

fun Activity.startActivityForResult(target: Activity, requestCode: Int, bundle: Bundle? = null) = startScreen(this, target, bundle, requestCode)

fun Activity.startActivity(target: Activity, bundle: Bundle) = startScreen(this, target, bundle, null)

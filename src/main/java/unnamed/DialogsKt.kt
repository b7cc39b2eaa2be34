/*
 * Builds full-screen dialogs: an exit or confirm dialog, a two-option dialog and a rate dialog.
 * Each one inflates a layout and runs a 250 ms spring animation that scales its content container
 * from half size to full on both axes. Each button cancels and dismisses the dialog and then calls
 * the caller's callback. A tap on the outer view closes the dialog. Each dialog then requests no
 * title, gets a transparent window background, sets its content view and is shown.
 * showConfirmDialog and the Context extension only forward to the first two builders.
 */
@file:JvmName("DialogsKt")

package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.huuthi.videomaker.R

    /**
     * Shows dialog_exit_apps with the given title and returns the Dialog so the caller can close
     * it later; tapping outside the body closes it without calling onClickYes or onClickNo.
     */
    fun showExitDialog(context: Context, title: String, onClickYes: () -> Unit, onClickNo: () -> Unit): Dialog {
        // The full-screen theme makes the inflated root cover the whole screen, so a tap on the
        // root counts as a tap outside the dialog body.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_apps, null)

        val p = view.findViewById<LinearLayout>(ViewIds.linear_parent)
        // Both axes go from 0.5 to 1.0, so the body grows from half its size to full size over 250
        // ms.
        val pH0 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f)
        val pH1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)
        ObjectAnimator.ofPropertyValuesHolder(p, pH0, pH1).apply {
            interpolator = SpringInterpolator()
            duration = 250L
            start()
        }

        view.findViewById<TextView>(ViewIds.tvTitle).text = title

        val tvOk = view.findViewById<TextView>(ViewIds.tvOk)
        ((tvOk?.parent) as View).post(ExpandTouchAreaRunnable(tvOk, 100, (tvOk.parent as View)))
        val tvCancel = view.findViewById<TextView>(ViewIds.tvCancel)
        ((tvCancel?.parent) as View).post(ExpandTouchAreaRunnable(tvCancel, 100, (tvCancel.parent as View)))

        // The dialog is closed before onClickYes runs, so a callback that opens another dialog
        // does not stack it over this one.
        tvOk.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onClickYes()
        }

        // Swallow clicks on the dialog body so they don't reach the dismissing background
        p.setOnClickListener(NoOpClickListener.instance)

        tvCancel.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onClickNo()
        }
        // The root covers the whole screen; a tap here closes the dialog and calls neither
        // callback.
        view.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
        }

        // requestWindowFeature has to come before setContentView, which is why the content is set
        // only after it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog is cancelable, the back button can also close it without calling
        // either callback.
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }

    /**
     * Reuses dialog_exit_apps but fades constraint_out_screen in from alpha 0 to 1 and replaces
     * the button labels with optionYes and optionNo. Unlike showExitDialog it returns nothing.
     */
    fun showOptionDialog(context: Context, title: String, optionYes: String, optionNo: String, onClickYes: () -> Unit, onClickNo: () -> Unit) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_apps, null)

        ObjectAnimator.ofPropertyValuesHolder(
            view.findViewById<ConstraintLayout>(ViewIds.constraint_out_screen),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
        ).apply {
            interpolator = SpringInterpolator()
            duration = 250L
            start()
        }

        val linear = view.findViewById<LinearLayout?>(ViewIds.linear_parent)
        val pH0 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f)
        val pH1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)
        ObjectAnimator.ofPropertyValuesHolder(linear, pH0, pH1).apply {
            interpolator = SpringInterpolator()
            duration = 250L
            start()
        }

        val tvTitle = view.findViewById<TextView>(ViewIds.tvTitle)
        tvTitle.text = title
        val tvOk = view.findViewById<TextView>(ViewIds.tvOk)
        tvOk.text = optionYes
        val tvCancel = view.findViewById<TextView>(ViewIds.tvCancel)
        tvCancel.text = optionNo

        tvCancel.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onClickNo()
        }
        tvOk.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onClickYes()
        }

        // A click on constraint_out_screen closes the dialog without calling onClickYes or
        // onClickNo.
        view.findViewById<ConstraintLayout>(ViewIds.constraint_out_screen).setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        dialog.show()
    }


    /**
     * Shows dialog_rate. "Rate" saves a flag and calls onRate. "Later" and a tap on the root both
     * call onLater.
     */
    fun showRateDialog(context: Context, onRate: () -> Unit, onLater: () -> Unit) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null)

        val linear = view.findViewById<LinearLayout>(ViewIds.linear_rate)
        val pH0 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f)
        val pH1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)
        ObjectAnimator.ofPropertyValuesHolder(linear, pH0, pH1).apply {
            interpolator = SpringInterpolator()
            duration = 250L
            start()
        }

        view.findViewById<TextView>(ViewIds.ivRate).setOnClickListener {
            // The "key_rate" flag is stored before the dialog closes and before onRate runs; !!
            // throws if getInstance returned null.
            AppPreferences.getInstance()!!.putBoolean("key_rate", true)
            dialog.cancel()
            dialog.dismiss()
            onRate()
        }

        view.findViewById<TextView>(ViewIds.tvRateLater).setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onLater()
        }
        // Unlike the other dialogs, a tap outside the body counts as "later" and calls onLater.
        view.setOnClickListener {
            dialog.cancel()
            dialog.dismiss()
            onLater()
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so the back button cannot close it; it closes only through
        // the three click handlers, and each of them calls a callback.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(view)
        dialog.show()
    }

/**
 * Same dialog and return value as showExitDialog.
 */
fun showConfirmDialog(context: Context, title: String, onClickYes: () -> Unit, onClickNo: () -> Unit): Dialog =
    showExitDialog(context, title, onClickYes, onClickNo)

    /**
     * Without this name, the JVM would compile the extension to the same static
     * showOptionDialog(Context, String, String, String, Function0, Function0) signature as the
     * top-level function, and the two would clash. messageLeft and onLeftClick map to the yes
     * side.
     */
    @JvmName("showOptionDialogNamed")
    fun Context.showOptionDialog(title: String, messageLeft: String, messageRight: String, onLeftClick: () -> Unit, onRightClick: () -> Unit) = showOptionDialog(this, title, messageLeft, messageRight, onLeftClick, onRightClick)

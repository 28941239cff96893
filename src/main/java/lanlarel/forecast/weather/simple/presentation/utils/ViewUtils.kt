/*
 * Collects small view helpers for messages, the soft keyboard and image drawables. The plain
 * showMessage forwards to the extension one, which picks a Snackbar or a Toast by the activity's
 * type.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import lanlarel.forecast.weather.simple.presentation.MainActivity
import lanlarel.forecast.weather.simple.presentation.wizard.WizardActivity

/**
 * Shows the message in a Snackbar on the activity's coordinator, or in a Toast when the activity
 * has none. Does nothing without an activity.
 */
fun Activity?.showMessage(message: String) {
    when (this) {
        is MainActivity -> Snackbar.make(coordinatorSnack, message, Snackbar.LENGTH_LONG).show()
        is WizardActivity -> Snackbar.make(coordinatorSnack, message, Snackbar.LENGTH_LONG).show()
        null -> return
        else -> Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * The JvmName keeps this function from clashing with the extension, which compiles to the same
 * static signature taking an Activity and a String.
 */
@JvmName("showMessageOn")
fun showMessage(activity: Activity?, message: String) {
    activity.showMessage(message)
}

fun hideKeyboard(fragment: Fragment) {
    // requireContext and requireView throw when the fragment is detached or has no view, so call
    // this only while its view exists.
    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
}

fun ImageView.load(context: Context, @DrawableRes resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}

/*
 * Shows the add-location search screen inside a bottom sheet dialog that is sized to the full
 * window height and opens half-expanded. The sizing is deferred to the dialog's show listener. The
 * search UI itself is a child fragment placed into this dialog's own layout when the view is
 * created.
 */
package lanlarel.forecast.weather.simple.presentation.wizard

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SearchLocationBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG = "Search location wizard"

        fun newInstance() : SearchLocationBottomSheetDialog {
            return SearchLocationBottomSheetDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener runs once the dialog is shown, when its bottom sheet container can be
        // looked up; the cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog.setOnShowListener { di -> setupFullHeight(di as BottomSheetDialog) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_search_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val addLocationFragment = AddLocationFragment.newInstance()

        // The search UI is a child fragment inside this dialog's layout, so it goes away when the
        // dialog does. A recreated dialog gets its restored child back, so none is added then.
        if (savedInstanceState == null) childFragmentManager
            .beginTransaction()
            .add(R.id.dialog_search_location, addLocationFragment)
            .commit()
    }

    /**
     * Forces the sheet container to the window's pixel height, so it can expand to the full
     * screen. It then starts half-expanded: on a 1920 px tall window the sheet is 1920 px, and
     * about half of it is shown at first.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        val windowHeight = getWindowHeight()
        // With no layout params the height stays unchanged, and the state is still set.
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }

        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Reads the default display's height in pixels through the hosting Activity, so the context
     * must be an Activity.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}

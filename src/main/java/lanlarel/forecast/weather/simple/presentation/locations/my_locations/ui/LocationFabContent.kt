/*
 * Holds the icon and label of a floating action button as stored composable lambdas, so every
 * screen that builds the button passes identical content instead of redeclaring it.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import lanlarel.forecast.weather.simple.R

// Shared composable lambdas for the add-location button: its GPS icon and its label.
internal object LocationFabContent {
    /**
     * The contentDescription is null, so accessibility services treat the icon as decorative and
     * rely on the label for meaning.
     */
    val findMyLocationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_gps),
            contentDescription = null,
        )
    }

    /**
     * The RowScope receiver matches slot parameters that lay out their content in a Row, such as
     * an extended button's text slot.
     */
    val addLocationLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.locations_add_location_cap))
    }
}

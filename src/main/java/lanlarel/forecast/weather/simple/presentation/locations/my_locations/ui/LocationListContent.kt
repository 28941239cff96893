/*
 * Provides reusable composable pieces for the saved locations list: a hint header meant to sit as
 * a lazy list item and a sample entry built from hard-coded MyLocation data. Both are held in
 * lambdas so callers can pass them straight into slots or item builders.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.models.MyLocation

// Shared composable lambdas for the locations list: the delete tip header and a sample item.
internal object LocationListContent {
    /**
     * The LazyItemScope receiver lets this lambda go directly into a LazyListScope item call. Its
     * bodyMedium style and small padding make it read as a hint above the entries.
     */
    val deleteTip: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.locations_delete_tip),
            modifier =
                Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * Builds a LocationItem from six fixed MyLocation fields and two empty lambdas, so it renders
     * without real data or working callbacks.
     */
    val sampleLocationItem: @Composable () -> Unit = {
        LocationItem(
            MyLocation(
                "Lomas del Mirador, Miranda, Venezuela",
                "Venezuela",
                "VE",
                "Caracas",
                "12123",
                "123123",
            ),
            {},
            {},
        )
    }
}

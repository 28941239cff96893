/*
 * Shows the message used when the saved locations list has no entries, plus a preview that draws
 * it inside the app theme.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme

@Composable
fun EmptyList() {
    // The text color comes from the theme's onSurface rather than a fixed value, so it follows
    // whatever color scheme is active.
    Text(
        text = stringResource(R.string.locations_empty_list),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Preview
@Composable
fun EmptyListPreview() {
    // The preview is wrapped in SimpleWeatherTheme so EmptyList's MaterialTheme lookups resolve
    // inside the app theme rather than the default Material values.
    SimpleWeatherTheme {
        EmptyList()
    }
}

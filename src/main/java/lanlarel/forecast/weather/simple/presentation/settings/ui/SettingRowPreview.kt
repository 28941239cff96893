/*
 * Renders SettingRow for the IDE preview with a placeholder title, description and star icon; its
 * empty click handler means taps do nothing.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import lanlarel.forecast.weather.simple.R

@Preview
@Composable
fun SettingRowPreview(
) {
    SettingRow(
        uiModel = SettingUiModel(
            title = "Title",
            description = "Description",
            icon = R.drawable.ic_star,
            onClick = {

            }
        )
    )
}

/*
 * Draws one settings entry from a SettingUiModel: an icon beside a title and, only when the model
 * has a description, a dimmer second line, with the whole row acting as one button.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One settings entry: icon, title and optional description. Tapping anywhere on the row runs
 * the model's onClick.
 */
@Composable
fun SettingRow(uiModel: SettingUiModel) {
    // clickable comes before padding, so the 12dp padding is part of the touch area and the
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = uiModel.onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description, and the icon size comes from the
        // model rather than a fixed value.
        Icon(
            painter = painterResource(id = uiModel.icon),
            contentDescription = uiModel.title,
            modifier = Modifier.size(uiModel.iconSize),
            tint = MaterialTheme.colorScheme.onBackground
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = uiModel.title,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            // With a null description no second Text is emitted, and the column holds only the
            // title.
            uiModel.description?.let {
                // The same onBackground colour at 60% alpha keeps the description lighter than the
                // title in either theme.
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

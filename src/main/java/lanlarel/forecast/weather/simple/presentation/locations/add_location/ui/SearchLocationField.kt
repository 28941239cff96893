package lanlarel.forecast.weather.simple.presentation.locations.add_location.ui

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import lanlarel.forecast.weather.simple.R

/**
 * Text comes from material, not material3, so its default colour would not follow the material3
 * scheme; the colour is set explicitly.
 */
val searchTipText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.location_search_tip),
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
val searchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

val searchIconButton: @Composable (() -> Unit) = {
    IconButton(
        onClick = {},
        content = searchIcon
    )
}

val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/*
 * Combines day and night Compose previews, each with a background, into one annotation.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.ui.tooling.preview.Preview

/**
 * uiMode ORs a night flag with the normal type flag, since both are bits in one field.
 */
@Preview(
    uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL,
    name = "Day mode",
    group = "Day mode",
    showBackground = true,
)
@Preview(
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
    name = "Night mode",
    group = "Night mode",
    showBackground = true,
)

annotation class UIModePreviews

/*
 * Bundles four Compose previews into one annotation, so an annotated composable renders on a Pixel
 * XL, Pixel 3 XL, Pixel 4a and Pixel Tablet, each in its own group.
 */
package lanlarel.forecast.weather.simple.presentation.utils

import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each preview sets only the normal UI mode type and leaves the night mode bits unset.
 */
@Preview(
    uiMode = UI_MODE_TYPE_NORMAL,
    name = "Generic large screen device",
    group = "Generic large screen device",
    device = Devices.PIXEL_XL
)
@Preview(
    uiMode = UI_MODE_TYPE_NORMAL,
    name = "Generic medium screen device",
    group = "Generic medium screen device",
    device = Devices.PIXEL_3_XL
)
@Preview(
    uiMode = UI_MODE_TYPE_NORMAL,
    name = "Generic small screen device",
    group = "Generic small screen device",
    device = Devices.PIXEL_4A
)
@Preview(
    uiMode = UI_MODE_TYPE_NORMAL,
    name = "Generic tablet",
    group = "Generic tablet",
    device = Devices.PIXEL_TABLET
)
annotation class DevicesPreviews

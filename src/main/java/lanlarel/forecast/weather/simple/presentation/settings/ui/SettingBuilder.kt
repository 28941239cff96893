/*
 * Builds the settings screen's rows as a list of SettingUiModel values, in the fixed order units,
 * theme, hour format, about, rate and source licenses. The three preference rows each keep two
 * remembered states, one for whether their choice dialog is open and one for the chosen code, and
 * show a SingleSelectedDialog while the dialog flag is set. Closing that dialog clears the flag
 * and passes the chosen code, turned back into its model, to the caller's callback. The other
 * three rows only forward a NavDestination to onNavigateTo.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.models.HourFormat
import lanlarel.forecast.weather.simple.domain.models.ThemeMode
import lanlarel.forecast.weather.simple.domain.models.UnitMode
import lanlarel.forecast.weather.simple.presentation.settings.NavDestination

object SettingBuilder {

    /**
     * Each helper uses remember, so the helpers must be called unconditionally and in this same
     * order on every recomposition, or the remembered states would attach to the wrong row.
     */
    @Composable
    fun getSettings(
        unitMode: UnitMode,
        onUnitSelected: (unit: UnitMode) -> Unit,
        themeMode: ThemeMode,
        onThemeSelected: (theme: ThemeMode) -> Unit,
        hourFormat: HourFormat,
        onHourFormatSelected: (hour: HourFormat) -> Unit,
        onNavigateTo: (destination: NavDestination) -> Unit,
    ): List<SettingUiModel> {
        return listOf(
            measurementUnits(
                mode = unitMode,
                onUnitSelected = onUnitSelected,
            ),
            themes(
                mode = themeMode,
                onThemeSelected = onThemeSelected,
            ),
            hourFormats(
                format = hourFormat,
                onHourFormatSelected = onHourFormatSelected,
            ),
            about(onNavigateTo),
            rate(onNavigateTo),
            sourceLicense(onNavigateTo),
        )
    }

    @Composable
    private fun sourceLicense(onNavigateTo: (destination: NavDestination) -> Unit) = SettingUiModel(
        title = stringResource(R.string.settings_source_licenses),
        icon = R.drawable.ic_code_24px,
        onClick = {
            onNavigateTo(NavDestination.SourceLicense)
        },
    )

    @Composable
    private fun rate(onNavigateTo: (destination: NavDestination) -> Unit) = SettingUiModel(
        title = stringResource(R.string.settings_review),
        icon = R.drawable.ic_star,
        onClick = {
            onNavigateTo(NavDestination.Rate)
        },
    )

    @Composable
    private fun about(onNavigateTo: (destination: NavDestination) -> Unit) = SettingUiModel(
        title = stringResource(R.string.settings_about),
        description = stringResource(R.string.app_name),
        icon = R.drawable.ic_info_24px,
        onClick = {
            onNavigateTo(NavDestination.About)
        },
    )

    @Composable
    private fun hourFormats(
        format: HourFormat,
        onHourFormatSelected: (hour: HourFormat) -> Unit,
    ): SettingUiModel {
        // Starts closed and is flipped by the row's click, so a second click before dismissal
        // closes the dialog again.
        val isShowingDialog = remember { mutableStateOf(false) }
        // The remember call has no key, so the code is read from format only on first composition,
        // and a different format passed in later does not replace the local choice.
        val selectedState = remember { mutableStateOf(format.value) }

        if (isShowingDialog.value) {
            val title = stringResource(R.string.settings_choose_hourformat)
            // Labels come from the string resources, and each one is paired with the code kept in
            // selectedState.
            val values = listOf(
                HourFormat.Twelve.getName() to HourFormat.Twelve.value,
                HourFormat.TwentyFour.getName() to HourFormat.TwentyFour.value,
            )
            // The dialog gets the state object itself, and onDismiss reports whatever code it
            // holds when closed, so the callback also fires when the user leaves the choice
            // unchanged.
            SingleSelectedDialog(
                title = title,
                selected = selectedState,
                options = values,
                onDismiss = {
                    isShowingDialog.value = false
                    onHourFormatSelected(
                        HourFormat.getModelFromInteger(
                            selectedState.value.toInt()
                        )
                    )
                },
            )
        }

        // The description is built from selectedState, not from format, so it shows the local
        // choice as soon as the dialog changes it.
        return SettingUiModel(
            title = stringResource(R.string.settings_hour_format),
            description = HourFormat.getModelFromInteger(selectedState.value.toInt()).getName(),
            icon = R.drawable.ic_time,
            onClick = {
                isShowingDialog.value = !isShowingDialog.value
            },
        )
    }

    @Composable
    private fun themes(
        mode: ThemeMode,
        onThemeSelected: (theme: ThemeMode) -> Unit,
    ): SettingUiModel {
        val isShowingDialog = remember { mutableStateOf(false) }
        // As with the hour format, this is seeded from mode only once, because remember has no
        // key.
        val selectedState = remember { mutableStateOf(mode.type) }

        if (isShowingDialog.value) {
            val title = stringResource(R.string.settings_choose_theme)
            // The order of this list is the order in which the dialog offers System, Light and
            // Dark.
            val values = listOf(
                ThemeMode.System.getName() to ThemeMode.System.type,
                ThemeMode.Light.getName() to ThemeMode.Light.type,
                ThemeMode.Dark.getName() to ThemeMode.Dark.type,
            )
            // Each dismissal hides the dialog and reports the mapped theme, even when the
            // selection did not change.
            SingleSelectedDialog(
                title = title,
                selected = selectedState,
                options = values,
                onDismiss = {
                    isShowingDialog.value = false
                    onThemeSelected(ThemeMode.getThemeFromType(selectedState.value.toInt()))
                },
            )
        }

        // The text shown under the row is mapped from the local selection, and a click toggles the
        // dialog flag.
        return SettingUiModel(
            title = stringResource(R.string.settings_theme),
            description = ThemeMode.getThemeFromType(selectedState.value.toInt()).getName(),
            icon = R.drawable.ic_brightness_medium_24px,
            onClick = {
                isShowingDialog.value = !isShowingDialog.value
            },
        )
    }

    @Composable
    private fun measurementUnits(
        mode: UnitMode,
        onUnitSelected: (unit: UnitMode) -> Unit,
    ): SettingUiModel {
        val isShowingDialog = remember { mutableStateOf(false) }
        // This is seeded once from mode.value and then kept across recompositions.
        val selectedState = remember { mutableStateOf(mode.value) }

        if (isShowingDialog.value) {
            val title = stringResource(R.string.settings_choose_units)
            // Offers Metric, Imperial and Uk in that order, each paired with the code that
            // getUnitFromInteger maps back.
            val values = listOf(
                UnitMode.Metric.getName() to UnitMode.Metric.value,
                UnitMode.Imperial.getName() to UnitMode.Imperial.value,
                UnitMode.Uk.getName() to UnitMode.Uk.value,
            )
            // On dismiss, the stored code is converted to an integer and mapped to a UnitMode
            // before being passed to onUnitSelected.
            SingleSelectedDialog(
                title = title,
                selected = selectedState,
                options = values,
                onDismiss = {
                    isShowingDialog.value = false
                    onUnitSelected(UnitMode.getUnitFromInteger(selectedState.value.toInt()))
                },
            )
        }

        // The description follows selectedState, and a click toggles the dialog, as in the other
        // two preference rows.
        return SettingUiModel(
            title = stringResource(R.string.settings_units),
            description = UnitMode.getUnitFromInteger(selectedState.value.toInt()).getName(),
            icon = R.drawable.ic_temperature,
            onClick = {
                isShowingDialog.value = !isShowingDialog.value
            },
        )
    }
}

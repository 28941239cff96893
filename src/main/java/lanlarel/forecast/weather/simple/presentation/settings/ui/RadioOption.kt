/*
 * Bundles one radio choice's label, selected state and click callback together.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

data class RadioOption(
    val text: String,
    val isSelected: Boolean,
    val onClick: () -> Unit
)

/*
 * Bundles the device, font-scale and UI-mode preview sets into one annotation.
 */
package lanlarel.forecast.weather.simple.presentation.utils

@DevicesPreviews
@FontScalePreviews
@UIModePreviews
annotation class CombinedPreviews

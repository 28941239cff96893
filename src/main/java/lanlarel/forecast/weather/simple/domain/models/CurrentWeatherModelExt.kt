/*
 * Extensions that turn each of a CurrentWeatherModel's stored temperatures into display text,
 * leaving all conversion and formatting to UnitManager.
 */
package lanlarel.forecast.weather.simple.domain.models

import lanlarel.forecast.weather.simple.domain.UnitManager

/**
 * Each helper passes one raw stored string to UnitManager.getTemperature.
 */
fun CurrentWeatherModel.getTemperature(unitManager: UnitManager) = unitManager.getTemperature(currentTemperature)

fun CurrentWeatherModel.getFeelsLikeTemperature(unitManager: UnitManager) = unitManager.getTemperature(feelsLikeTemperature)

/**
 * The min helper reads lowTemperature and the max helper reads highTemperature.
 */
fun CurrentWeatherModel.getMinTemperature(unitManager: UnitManager) = unitManager.getTemperature(lowTemperature)

fun CurrentWeatherModel.getMaxTemperature(unitManager: UnitManager) = unitManager.getTemperature(highTemperature)

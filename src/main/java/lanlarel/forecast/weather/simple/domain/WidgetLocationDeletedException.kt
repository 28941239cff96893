/*
 * Exception with a fixed message saying that a widget's location was deleted.
 */
package lanlarel.forecast.weather.simple.domain

class WidgetLocationDeletedException : Exception("Widget location was deleted")

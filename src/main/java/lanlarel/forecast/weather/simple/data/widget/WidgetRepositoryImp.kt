/*
 * Stores and restores a widget's settings. save writes the widget's location id and background
 * colour into LocalStorage, keyed by widget id. get reads the id back and matches it against the
 * saved-location list from LocationRepository. Both methods run inside
 * RepositoryErrorHandler.safeCall, so anything thrown here, including
 * WidgetLocationDeletedException, is raised within that call. A widget id only resolves to a model
 * after save has run for it.
 */
package lanlarel.forecast.weather.simple.data.widget

import lanlarel.forecast.weather.simple.data.LocalStorage
import lanlarel.forecast.weather.simple.data.RepositoryErrorHandler
import lanlarel.forecast.weather.simple.domain.WidgetLocationDeletedException
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.domain.models.WidgetModel
import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import lanlarel.forecast.weather.simple.domain.repositories.WidgetRepository
import lanlarel.forecast.weather.simple.domain.use_cases.location.GetSavedLocationsUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.GetWidgetUseCase
import lanlarel.forecast.weather.simple.domain.use_cases.widget.SaveWidgetUseCase

class WidgetRepositoryImp(
    override val locationRepository: LocationRepository,
    val localStorage: LocalStorage,
    private val repositoryErrorHandler: RepositoryErrorHandler,
) : WidgetRepository {

    override suspend fun save(params: SaveWidgetUseCase.Params): SaveWidgetUseCase.Result =
        repositoryErrorHandler.safeCall {
            // The argument order differs between the two calls: this one takes the location id
            // first and the widget id second, while the colour call below takes the widget id
            // first.
            localStorage.saveWidgetLocationId(
                params.widgetModel.myLocation.id,
                params.widgetModel.widgetId
            )
            localStorage.saveWidgetBackgroundColor(
                params.widgetModel.widgetId,
                params.widgetModel.backgroundColor
            )
            SaveWidgetUseCase.Result()
        }


    override suspend fun get(params: GetWidgetUseCase.Params): GetWidgetUseCase.Result =
        repositoryErrorHandler.safeCall {
            val savedLocationId = localStorage.getWidgetLocationId(params.widgetId)
                ?: return@safeCall GetWidgetUseCase.Result(null)
            val locations =
                locationRepository.getSavedLocations(GetSavedLocationsUseCase.Params()).locationList!!
            var widgetLocation: MyLocation? = null
            // Scans the whole list without stopping early, so if two locations share the id, the
            // last match wins.
            locations.forEach {
                if (it.id == savedLocationId) {
                    widgetLocation = it
                }
            }
            // The stored id matches no saved location, so the widget points at a location that is
            // no longer in the list.
            if (widgetLocation == null) {
                throw WidgetLocationDeletedException()
            } else {
                // The colour is read only after a matching location is found, so a widget whose
                // location is missing never has its colour read.
                val widgetBackgroundColor = localStorage.getWidgetBackgroundColor(params.widgetId)
                val widgetModel = WidgetModel(params.widgetId, widgetLocation!!, widgetBackgroundColor)
                GetWidgetUseCase.Result(widgetModel)
            }
        }
}

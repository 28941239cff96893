package lanlarel.forecast.weather.simple.presentation.home.ui.components.today.content

import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.presentation.home.ui.components.unitManagerMock

/**
 * UnitManager for previews, backed by the mock preferences and logger.
 */
fun PreviewUnitManager(): UnitManager = unitManagerMock

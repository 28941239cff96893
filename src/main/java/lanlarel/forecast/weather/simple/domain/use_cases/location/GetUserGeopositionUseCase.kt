/*
 * Asks the repository for the user's coordinates and returns them as strings normalised to four
 * decimals.
 */
package lanlarel.forecast.weather.simple.domain.use_cases.location

import lanlarel.forecast.weather.simple.domain.repositories.LocationRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class GetUserGeopositionUseCase @Inject constructor(
    var repository: LocationRepository,
) {

    class Params()

    class Result(
        var latitude: String,
        var longitud: String,
    ) {
        /**
         * Rounding runs at construction, e.g. "40.416775" becomes "40.4168" and "1" becomes
         * "1.0000". A string BigDecimal cannot parse throws NumberFormatException here.
         */
        init {
            latitude = BigDecimal(latitude).setScale(4, RoundingMode.HALF_UP).toString()
            longitud = BigDecimal(longitud).setScale(4, RoundingMode.HALF_UP).toString()
        }
    }

    suspend operator fun invoke(params: Params): Result {
        return repository.getUserGeoposition(params = params)
    }


}

package lanlarel.forecast.weather.simple.data.astronomy

import lanlarel.forecast.weather.simple.domain.models.CurrentAstronomyModel
import lanlarel.forecast.weather.simple.logger.MyLogger
import lanlarel.forecast.weather.simple.presentation.utils.DateUtils
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalTime

class AstronomyResponse {


    @SerializedName("astronomy")
    var observations: Data? = null

    @SerializedName("feedCreation")
    var dateCreated : String? = null

    class Data {

        @SerializedName("astronomy")
        lateinit var astronomyListResponse : List<Astronomy>


        @SerializedName("country")
        var country : String? = null
    }

    class Astronomy {

        @SerializedName("sunrise")
        lateinit var sunrise : String

        @SerializedName("sunset")
        lateinit var sunset : String

        @SerializedName("moonrise")
        lateinit var moonRise : String

        @SerializedName("moonset")
        lateinit var moonSet : String

        @SerializedName("moonPhase")
        lateinit var moonPhase : String

        @SerializedName("moonPhaseDesc")
        lateinit var moonPhaseDesc : String

        @SerializedName("iconName")
        lateinit var moonIconName : String

        @SerializedName("utcTime")
        lateinit var utcDate: String


    }
    fun toDomain(logger: MyLogger, dateUtils: DateUtils) : CurrentAstronomyModel?{

        if (observations == null) { return null}
        if (observations?.astronomyListResponse == null) { return null}
        observations?.astronomyListResponse?.forEach {
            fixAstronomyDataForCountry(logger, dateUtils, it)
            return CurrentAstronomyModel(it.sunrise, it.sunset,it.moonRise,it.moonSet,it.moonPhase,it.moonPhaseDesc,it.moonIconName,it.utcDate)
        }

        // Reached when the astronomy list is empty.
        return null
    }
    /**
     * Parses the string, adds the minutes and reformats it through DateUtils as 12-hour hours and
     * minutes. If any step gives null, the original string comes back unchanged. LocalTime wraps
     * past midnight, so 23:50 plus 30 minutes becomes 00:20.
     */
    private fun adjustTime(dateUtils: DateUtils, localDateTime: String, minutesToAdd: Int) : String {

        dateUtils.getLocalTimeFromLocalTimeString(localDateTime)?.let {localTime ->

            localTime.plusMinutes(minutesToAdd.toLong())?.let { time ->
                dateUtils.get12FormatHourAndMinutesFromLocalTime(time)?.let {
                    return it
                }
            }
        }


        return localDateTime
    }
    private fun fixAstronomyDataForCountry(logger: MyLogger, dateUtils: DateUtils, data: AstronomyResponse.Astronomy) {

        // Sunrise and sunset times are shifted by these minutes for the given countries
        val minutesToAddByCountry = mutableMapOf<String, Int>()
        minutesToAddByCountry["Venezuela"] = 30 // 30 minutes

        try {


            observations?.let { observation ->
                observation.country?.let { dataCountry ->
                    for (item in minutesToAddByCountry.entries){
                        // The country must match a key exactly, case included; any other or null
                        // country leaves the times untouched.
                        if (item.key == dataCountry){

                            with(data){
                                sunrise = adjustTime(dateUtils, sunrise,item.value)
                                sunset = adjustTime(dateUtils, sunset,item.value)
                            }

                        }
                    }
                }

            }

        } catch (ex: Exception){
            logger.log("Failed to correct Venezuela GMT")
            logger.log(ex)
        }

    }


}

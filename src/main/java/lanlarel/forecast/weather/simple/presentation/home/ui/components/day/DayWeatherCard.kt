/*
 * Draws one day's forecast as a full-width clickable card: a header with the day's description,
 * the day's summary, then the hourly section. A remembered boolean is flipped on each click and
 * handed as a state object to the hourly composable. Nothing here reads its value.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.day

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content.DayContent
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content.SkyCard
import lanlarel.forecast.weather.simple.presentation.home.ui.components.hours.HoursOfDayContent
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

@Composable
fun DayWeatherCard(
    model: DayWeatherModel,
    unitManager: UnitManager,
    modifier: Modifier = Modifier
) {
    // Toggled by tapping the card; controls the hourly breakdown
    val isShowing = remember { mutableStateOf(false) }
    // The caller's modifier comes first in the chain, so fillMaxWidth is applied after whatever
    // the caller set.
    Card(
        onClick = { isShowing.value = !isShowing.value },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        SkyCard(
            modifier = Modifier.padding(0.dp),
            title = model.dayOfWeekDescription,
            textAlign = TextAlign.Start,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        )
        DayContent(model = model, unitManager = unitManager)
        // The MutableState itself is passed, not its value.
        HoursOfDayContent(model, unitManager, isShowing)
        // Adds a small gap below the last child, inside the card's bottom edge.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@UIModePreviews
@Composable
fun DayItemPreview() {
    SimpleWeatherTheme {
    }
}

/*
 * Draws a collapsible strip of hourly forecasts for one day, with the open or closed flag owned by
 * the caller. Tapping the column or the icon button flips that flag. The change recomposes this
 * function, which swaps the icon and label and animates the LazyRow in or out. Only a
 * DayWithHoursWeatherModel produces any content. Each time the strip opens, it scrolls to a fixed
 * item position.
 */
package lanlarel.forecast.weather.simple.presentation.home.ui.components.hours

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.UnitManager
import lanlarel.forecast.weather.simple.domain.models.DayWeatherModel
import lanlarel.forecast.weather.simple.domain.models.DayWithHoursWeatherModel
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getDayWeatherWithHoursMock
import lanlarel.forecast.weather.simple.presentation.home.ui.components.getUnitManagerMock
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

/**
 * This is used as an item index and is never compared with hourList[i].hour. It lands on hour 6
 * only when the list starts at hour 0 with one entry per hour.
 */
private const val FIRST_ITEM_HOUR = 6

@Composable
fun HoursOfDayContent(
    model: DayWeatherModel,
    unitManager: UnitManager,
    isShowing: MutableState<Boolean>
) {

    val icon = if (isShowing.value) R.drawable.ic_collapse_minus_24 else R.drawable.ic_expand_more_24px
    val text = if (isShowing.value) R.string.home_hide_hourly_forecast else R.string.home_show_hourly_forecast
    // The column click and the icon button share this lambda, so both flip the same caller-owned
    // state. Any other composable reading that state also recomposes.
    val onClickShowOrHide: () -> Unit = {
        isShowing.value = !isShowing.value
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClickShowOrHide()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The smart cast exposes hourList. For any other DayWeatherModel subtype the column stays
        // empty.
        if (model is DayWithHoursWeatherModel) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The button handles its own tap, so a press on the icon toggles once rather than
                // also firing the column's clickable.
                IconButton(
                    onClick = onClickShowOrHide,
                    modifier = Modifier
                        .size(25.dp)
                ) {
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    color = MaterialTheme.colorScheme.secondary,
                    text = stringResource(text),
                    fontSize = 14.sp,
                )
            }

            AnimatedVisibility(visible = isShowing.value) {

                val hourList = model.hourList

                val state = rememberLazyListState()

                LazyRow(
                    state = state,
                    contentPadding = PaddingValues(4.dp)
                ) {
                    // Each hour value is the item key, so hours must be unique within hourList.
                    // Compose rejects duplicate keys in a lazy list.
                    items(
                        hourList.size,
                        key = { hourList[it].hour }
                    ) {
                        HourItem(hourList[it], unitManager)
                        // The spacer sits inside every item, so a 4dp gap also trails the last
                        // hour.
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }

                // The effect is keyed on isShowing and restarts on every toggle, but it only
                // scrolls while the strip is visible. The list state lives inside
                // AnimatedVisibility, so it is recreated each time the strip reappears. The row
                // therefore starts at item 0 and animates to FIRST_ITEM_HOUR on every opening.
                LaunchedEffect(isShowing.value) {
                    if (isShowing.value) {
                        state.animateScrollToItem(FIRST_ITEM_HOUR)
                    }
                }
            }
        }
    }
}

@UIModePreviews
@Composable
fun HoursOfDayContentPreview() {
    // The preview keeps its own state so the toggle works in interactive preview, starting
    // collapsed.
    val isShowingHours = remember { mutableStateOf(false) }
    SimpleWeatherTheme {
        HoursOfDayContent(
            model = getDayWeatherWithHoursMock(),
            unitManager = getUnitManagerMock(),
            isShowing = isShowingHours
        )
    }
}

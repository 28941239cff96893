/*
 * Renders saved locations as cards in a lazy column. Each card can be tapped and, when a delete
 * callback is given, swiped from end to start to remove it. LocationList hands each MyLocation to
 * LocationItem and wraps the per-row callbacks so the caller gets back the exact item.
 * LocationItem turns a confirmed swipe into a boolean flag, and a LaunchedEffect keyed on that
 * flag either calls the delete callback or resets the swipe state. The previews use five mock
 * locations, and the list preview removes items from its own remembered state to show deletion.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.presentation.home.ui.components.day.content.SkyCard
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

/**
 * Five mock locations that differ only in the number at the end of the title; both previews share
 * them.
 */
private val locationListMock = (1..5).map {
    MyLocation("Lomas del Mirador $it", "Ve", "58", "Ccs", "12123", "123123")
}

@Preview(showBackground = true)
@Composable
fun LocationListPreview() {
    // The list is held in remembered state so that a delete replaces it with a filtered copy, and
    // the preview recomposes without that item.
    val state = remember { mutableStateOf(locationListMock.toMutableList()) }

    LocationList(
        items = state.value,
        onDelete = { deletedLocation ->
            state.value = (state.value.filter { item ->
                return@filter item != deletedLocation
            }).toMutableList()
        },
        onClick = { clickedLocation -> },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LocationList(
    items: List<MyLocation>,
    onDelete: ((MyLocation) -> Unit)? = null,
    onClick: (MyLocation) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 80.dp,
        ),
    ) {
        // The hint row is added as the first lazy item only when deletion is enabled, so it
        // scrolls with the rows.
        if (onDelete != null)
            item {
                Text(text = "Swipe to remove", style = MaterialTheme.typography.labelSmall)
            }
        // Each row sits in a Box with animateItemPlacement so the other rows animate into their
        // new places after one is removed.
        items(items) { item ->
            Box(modifier = Modifier.animateItemPlacement(), contentAlignment = Alignment.TopStart) {
                LocationItem(
                    location = item,
                    onDelete = if (onDelete != null) {
                        {
                            // A null onDelete is passed on as null, which turns off swiping in
                            // LocationItem; otherwise the closure binds this row's item, so the
                            // caller learns which location to drop.
                            onDelete.invoke(item)
                        }
                    } else
                        null,
                    onClick = {
                        onClick.invoke(item)
                    }
                )
            }
        }
    }
}

@UIModePreviews
@Composable
fun LocationItemPreview() {
    SimpleWeatherTheme {
        LocationItem(
            location = locationListMock.first(),
            onClick = {},
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocationItem(
    location: MyLocation,
    onDelete: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    SimpleWeatherTheme {
        // The flag links the dismiss-confirmation callback to the side effect below, because the
        // callback cannot itself suspend or reset the swipe state.
        val deleteIntent = remember {
            mutableStateOf(false)
        }

        // Only DismissedToStart is confirmed; returning false for any other value keeps the state
        // from settling there. The flag is toggled, so starting from false a confirmed swipe sets
        // it to true.
        val dismissState = rememberDismissState(
            confirmStateChange = {
                if (it == DismissValue.DismissedToStart) {
                    deleteIntent.value = !deleteIntent.value
                    true
                } else {
                    false
                }
            }
        )

        // A confirmed swipe deletes the item; otherwise the row snaps back
        LaunchedEffect(deleteIntent.value) {
            // On true, the flag is cleared before onDelete runs. That change restarts the effect
            // with false, which resets dismissState so a recycled row is not left dismissed. The
            // first composition also runs the false branch, which resets a state that is already
            // Default.
            if (deleteIntent.value) {
                deleteIntent.value = !deleteIntent.value
                onDelete?.invoke()
            } else {
                dismissState.reset()
            }
        }

        // With no delete callback the direction set is empty, so the card cannot be swiped.
        // Otherwise a drag of 90.dp toward the start is needed before the target becomes
        // DismissedToStart.
        SwipeToDismiss(
            state = dismissState,
            directions = if (onDelete == null) setOf() else setOf(DismissDirection.EndToStart),
            dismissThresholds = { FixedThreshold(90.dp) },
            background = {
                val direction = dismissState.dismissDirection ?: return@SwipeToDismiss
                val color by animateColorAsState(
                    when (dismissState.targetValue) {
                        DismissValue.Default -> Color.Transparent
                        DismissValue.DismissedToEnd -> MaterialTheme.colorScheme.secondaryContainer
                        DismissValue.DismissedToStart -> Color.Transparent
                    }
                )
                val alignment = when (direction) {
                    // The icon is placed on the side the swipe uncovers; an end-to-start swipe
                    // reveals the end edge.
                    DismissDirection.StartToEnd -> Alignment.CenterStart
                    DismissDirection.EndToStart -> Alignment.CenterEnd
                }
                val icon = Icons.Default.Delete
                val scale by animateFloatAsState(
                    if (dismissState.targetValue == DismissValue.Default) 0.75f else 1.25f
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color)
                        .padding(horizontal = 20.dp)
                        .padding(8.dp),
                    contentAlignment = alignment
                ) {
                    Icon(
                        icon,
                        contentDescription = "Localized description",
                        modifier = Modifier.scale(scale)
                    )
                }
            }
        ) {
            // The whole card is clickable. The test tags on it and on each text let UI tests find
            // the title, position and country code.
            SkyCard(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .testTag("location_skycard")
                    .wrapContentHeight()
                    .clickable(onClick = onClick),
                shape = MaterialTheme.shapes.medium
            ) {

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weights split the row's width 3 : 0.5, so the text column takes about
                    // 86% and the country code about 14%; long titles wrap instead of pushing the
                    // code off screen.
                    Column(
                        modifier = Modifier
                            .weight(3f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null title is shown as an empty string, so the column keeps the same
                        // structure.
                        Text(
                            text = location.title ?: "",
                            modifier = Modifier
                                .testTag("location_title"),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The secondary line is drawn at half alpha to set it below the title.
                        Text(
                            text = location.getGeoPosition(),
                            modifier = Modifier
                                .testTag("location_geoposition"),
                            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // The country code is right-aligned inside its narrow weighted slot, and a
                    // null code shows as empty text.
                    Text(
                        text = location.countryCode ?: "",
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .weight(.5f)
                            .testTag("location_country_code"),
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

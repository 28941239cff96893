/*
 * Builds the saved-locations screen with Jetpack Compose. A Scaffold places a centered row of two
 * floating buttons, for find-my-location and add-location, over a sky-styled body. The body is
 * drawn from a LocationUiState. The screen keeps no state of its own: the callbacks it receives
 * are passed straight on to the buttons and the list, and LocationContent decides what to draw
 * from the loading flag and the list of locations.
 */
package lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.LocationUiState
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.SkySurface

/**
 * Design-time preview only: it renders the screen in the dark theme with placeholder data and
 * no-op callbacks, so no view model is needed.
 */
@Preview(showSystemUi = true)
@Composable
fun LocationScreenPreview() {
    // Builds fifteen items titled "Title 1" to "Title 15", each passing null for the middle three
    // constructor arguments and the same two strings for the last two.
    val locations = (1..15).map {
        MyLocation("Title $it", null, null, null, "1123123", "214321")
    }

    SimpleWeatherTheme(darkTheme = true) {
        LocationScreen(
            state = LocationUiState(locations = locations),
            findMyLocation = {},
            addLocation = {},
            deleteLocation = {},
            clickLocation = {}
        )
    }
}

/**
 * Stateless: it only reads the given state and forwards each callback unchanged, so loading,
 * deletion and navigation are handled by the caller.
 */
@Composable
fun LocationScreen(
    state: LocationUiState,
    findMyLocation: () -> Unit,
    addLocation: () -> Unit,
    deleteLocation: (MyLocation) -> Unit,
    clickLocation: (MyLocation) -> Unit
) = Scaffold(
    floatingActionButton = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The row fills the width with SpaceBetween, so this button sits at the left edge and
            // the add button at the right, even though the Scaffold centers the row.
            FloatingActionButton(
                onClick = findMyLocation,
                modifier = Modifier.padding(horizontal = 8.dp),
                containerColor = MaterialTheme.colorScheme.secondary
            ) { FindMyLocationFabContent() }

            ExtendedFloatingActionButton(
                onClick = addLocation,
                modifier = Modifier.padding(horizontal = 8.dp),
                shape = MaterialTheme.shapes.medium,
                containerColor = MaterialTheme.colorScheme.secondary
            ) { AddLocationFabContent() }
        }
    },
    content = {
        SkySurface {
            LocationContent(
                state = state,
                deleteLocation = deleteLocation,
                clickLocation = clickLocation,
            )
        }
    },
    floatingActionButtonPosition = FabPosition.Center
)

/**
 * GPS icon of the find-my-location button.
 */
@Composable
fun FindMyLocationFabContent() {
    LocationFabContent.findMyLocationIcon()
}

/**
 * Label of the add-location button.
 */
@Composable
fun RowScope.AddLocationFabContent() {
    // Hands its RowScope receiver on to LocationFabContent.addLocationLabel, which is why this
    // composable can only be called inside a Row's content.
    LocationFabContent.addLocationLabel(this)
}

/**
 * The saved locations, or the empty-list text when there are none; a progress indicator is shown
 * on top while loading.
 */
@Composable
fun LocationContent(
    state: LocationUiState,
    deleteLocation: (MyLocation) -> Unit,
    clickLocation: (MyLocation) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // With items, the list is shown even while loading; with no items, the empty text appears
        // only once loading has finished, so a first load shows just the spinner.
        if (state.locations.isNotEmpty()) {
            LocationList(
                items = state.locations,
                onDelete = deleteLocation,
                onClick = clickLocation
            )
        } else if (!state.isLoading) {
            EmptyList()
        }

        // Kept separate from the branch above so a refresh over existing items draws the spinner
        // on top of the list, since the Box stacks later children above earlier ones.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

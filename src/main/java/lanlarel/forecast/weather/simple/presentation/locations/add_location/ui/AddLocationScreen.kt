/*
 * Builds the screen for searching locations to add. A search field keeps its own text and passes
 * every edit to the caller's onSearch. Below it, the body switches on AddLocationState: it shows
 * results, a spinner or an empty-results note, or it fires the message or end-view callback. The
 * caller owns the state and must send a new state back after each search. The preview closes that
 * loop with a filtered list of mock locations.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.domain.models.MyLocation
import lanlarel.forecast.weather.simple.presentation.locations.add_location.AddLocationState
import lanlarel.forecast.weather.simple.presentation.locations.my_locations.ui.LocationList
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.SkySurface

/**
 * Ten sample locations titled "Title 1" through "Title 10", with only title and coordinates set;
 * the preview's search filters these.
 */
val locationsMock = (1..10).map {
    MyLocation(title = "Title $it", null, null, null, latitude = "1123123" , longitud = "214321")
}

@Composable
fun AddLocationScreen(
    state: AddLocationState,
    onSearch: (String) -> Unit,
    onClick: (MyLocation) -> Unit,
    showMessage: (String) -> Unit,
    onEndView: () -> Unit,
    focusRequester: FocusRequester
) {
    // The typed text is held here, apart from state, so it is kept across recompositions caused by
    // new search results.
    val searchKey = remember { mutableStateOf("") }
    SimpleWeatherTheme(false) {
        SkySurface {
            Column {
                // Each keystroke updates the local text and calls onSearch, so a search runs on
                // every edit; onSearch is also handed to the field unchanged.
                SearchLocationField(
                    modifier = Modifier
                        .padding(8.dp)
                        .focusRequester(focusRequester),
                    value = searchKey.value,
                    onValueChanged = {
                        searchKey.value = it
                        onSearch.invoke(it)
                    },
                    onSearch = onSearch
                )
                when (state) {
                    is AddLocationState.Success -> {
                        // A null result list falls back to an empty list.
                        LocationList(
                            items = state.extractData ?: emptyList(),
                            onDelete = null,
                            onClick = onClick
                        )
                    }

                    is AddLocationState.InProgress -> {
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp)) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                    }

                    is AddLocationState.Error -> {
                        // The key is constant, so the message is shown once when this branch
                        // enters composition; a later Error with a different message won't re-show
                        // it while the screen stays in Error.
                        LaunchedEffect(key1 = true) {
                            showMessage(state.message)
                        }
                    }

                    is AddLocationState.EmptyList -> {
                        Box {
                            Text(
                                text = stringResource(R.string.locations_no_item_found),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(16.dp),
                                style = TextStyle.Default.copy(
                                    color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
                                    fontSize = 12.sp
                                )
                            )
                        }
                    }

                    is AddLocationState.EndView -> {
                        // Called directly during composition rather than in an effect, so it runs
                        // again on every recomposition while the state is EndView.
                        onEndView()
                    }
                    else -> {}
                }

            }
        }
    }
}

@Composable
@Preview
fun AddLocationScreenPreview() {
    val locations = remember { mutableStateOf<List<MyLocation>>(emptyList()) }
    // The state is rebuilt from the remembered list on each recomposition, so writes made in
    // onSearch show up as new results.
    val state = AddLocationState.Success(locations.value)
    val focus = FocusRequester()
    val onSearch = remember(locations) {
        { value: String ->
            if (value.isNotEmpty()) {
                // Matching is case-sensitive. For example, "1" keeps "Title 1" and "Title 10",
                // while "title" keeps none. No match still yields Success with an empty list, not
                // EmptyList.
                locations.value = locationsMock.filter { it.title?.contains(value) == true }.toMutableList()
            } else {
                // Clearing the field empties the results instead of showing every mock location.
                locations.value = emptyList()
            }
        }
    }

    AddLocationScreen(
        state = state,
        onSearch = onSearch,
        onClick = {},
        showMessage = {},
        onEndView = {},
        focusRequester = focus
    )
}

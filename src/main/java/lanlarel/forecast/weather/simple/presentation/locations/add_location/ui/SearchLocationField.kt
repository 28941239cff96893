/*
 * Draws a one-line search field for location names, plus a preview of it. The caller owns the
 * text: it passes in value and gets each edit through onValueChanged. Focus is tracked locally
 * only to decide whether the clear button shows. Pressing the keyboard's search key clears focus
 * and then passes the current text to onSearch. The top-level lambdas hold ready-made tip-text and
 * icon slots coloured with the theme's onSurface.
 */
package lanlarel.forecast.weather.simple.presentation.locations.add_location.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

import lanlarel.forecast.weather.simple.R
import lanlarel.forecast.weather.simple.presentation.theme.SimpleWeatherTheme
import lanlarel.forecast.weather.simple.presentation.theme.shapes
import lanlarel.forecast.weather.simple.presentation.utils.UIModePreviews

val searchTipText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.location_search_tip),
        color = MaterialTheme.colorScheme.onSurface,
    )
}

val searchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * Uses searchIcon as its content, so the button shares that vector and tint.
 */
val searchIconButton: @Composable (() -> Unit) = {
    IconButton(
        onClick = {},
        content = searchIcon
    )
}

/**
 * Neither this icon nor searchIcon has a content description, so accessibility services treat them
 * as decorative.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * The text comes from the caller: each keystroke goes to onValueChanged, and the field only shows
 * the new text once the caller writes it back into value, as the preview does.
 */
@Composable
fun SearchLocationField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    // Remembered across recompositions and starts false, so the clear button stays hidden until
    // the field first gains focus.
    val textFieldFocusState = remember { mutableStateOf(false) }
    // Read here because the keyboard action lambda runs outside composition and cannot read a
    // CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    // ImeAction.Search gives the keyboard a search key, which fires the onSearch keyboard action.
    // That action clears focus first, which also runs onFocusChanged and hides the clear button,
    // and then passes the text present at the moment of the press to onSearch.
    TextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // For example, tapping the field sets this to true, and pressing search or moving
                // focus elsewhere sets it to false.
                textFieldFocusState.value = it.isFocused
            },
        textStyle = LocalTextStyle.current.copy(fontSize = 18.sp),
        placeholder = {
            Text(text = stringResource(id = R.string.search_location))
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        trailingIcon = {
            // Clear button, shown only while the field is focused and not empty
            if (textFieldFocusState.value && value.isNotEmpty()) {
                // Clearing goes through onValueChanged with an empty string, so the caller's state
                // stays the only source of the text; once value is empty, the next recomposition
                // removes this button.
                IconButton(onClick = { onValueChanged("") }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = R.string.content_desc_clear_text)
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                focusManager.clearFocus()
                onSearch(value)
            }
        ),
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = MaterialTheme.colorScheme.onSurface,
            unfocusedLabelColor = MaterialTheme.colorScheme.surface,
            textColor = MaterialTheme.colorScheme.onSecondary,
            focusedBorderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        ),
        shape = shapes.medium
    )
}

/**
 * Previewed under the project's UIModePreviews and wrapped in SimpleWeatherTheme, so MaterialTheme
 * colours and shapes resolve from the app theme.
 */
@UIModePreviews
@Composable
fun SearchLocationFieldPreview() {
    // Local state stands in for a caller so the field can be typed into in an interactive preview;
    // onSearch does nothing here.
    val text = remember { mutableStateOf("") }
    SimpleWeatherTheme {
        SearchLocationField(
            value = text.value,
            onValueChanged = { value -> text.value = value },
            onSearch = {}
        )
    }
}

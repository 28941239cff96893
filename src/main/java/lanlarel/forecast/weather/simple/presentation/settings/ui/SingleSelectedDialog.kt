/*
 * Shows a modal dialog with a title and one radio row per label/value pair, letting the user pick
 * a single value. SingleSelectedDialog maps each pair to a RadioOption whose click writes its
 * value into the caller's MutableState. RadioOptionComponent draws each option as a clickable
 * card. Because the checked state is read from that shared state during composition, a click
 * recomposes the dialog and moves the check mark. Picking an option does not call onDismiss.
 */
package lanlarel.forecast.weather.simple.presentation.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun SingleSelectedDialog(
    title: String,
    selected: MutableState<String>,
    options: List<Pair<String, String>>,
    onDismiss: () -> Unit
) {
    // Rows are matched on value, not label, so two pairs with the same value would both show as
    // checked.
    val radioOptions = options.map { (label, value) ->
        RadioOption(
            text = label,
            isSelected = selected.value == value,
            onClick = { selected.value = value },
        )
    }

    // A back press or a tap outside the dialog calls onDismiss; closing it is left to the caller.
    Dialog(onDismissRequest = onDismiss) {
        Surface(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Each row, the last one included, is followed by a 2dp gap.
                radioOptions.forEach {
                    RadioOptionComponent(it)
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}

@Composable
fun RadioOptionComponent(radioOption: RadioOption) {
    // The transparent container keeps the card's default fill from covering the Surface behind it.
    val colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    val modifier = Modifier.fillMaxWidth()
    // The card and the RadioButton share one onClick, so a tap on the button or anywhere else on
    // the row selects the option.
    Card(onClick = { radioOption.onClick() }, modifier = modifier, colors = colors) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = radioOption.isSelected,
                onClick = radioOption.onClick,
            )
            Text(
                text = radioOption.text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/*
 * Supplies the shared building blocks of the brew screens: a grid of labelled figures, chips,
 * toggles, the coffee list and its bottom bar, a delete confirmation, and the brew form with its
 * save bar. The brew form reads every value from a BrewFormState and sends every change back to
 * the BrewViewModel. Typed edits and flags go through FocusKeyHandler instances keyed 2 to 12, and
 * the − and + steps go through adjust. The ratio is computed here from the dose and yield text.
 * Deleting from the coffee list takes two steps: a long press writes the id to the caller's
 * MutableState, and the caller then confirms through DeleteConfirmDialog.
 */
package brew.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brews.query.BrewFormState
import app.brews.query.BrewParameter
import app.brews.query.BrewViewModel
import app.brews.save.ActionButtonLambda
import app.brews.save.ContentLambda
import app.brews.save.FocusKeyHandler
import app.dao.CoffeeSummary
import app.renroza.R
import brew.ui.CoffeeListItem
import brew.ui.BrewTextField
import brew.ui.SectionHeader
import brew.ui.SelectionList
import brew.ui.ToggleSection
import header.HeaderStyle
import mode.AutoModeState
import ui.compose.ProjectDialog
import ui.theme.TypographyTokens
import java.util.Locale

/** One figure of a brew: a small label over its value; muted when the value is missing, accent for the ratio. */
class GridMetric(
    val label: String,
    val value: String,
    val muted: Boolean = false,
    val accent: Boolean = false,
)

/** The figures in rows of four. */
@Composable
fun MetricGrid(items: List<GridMetric>, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Each chunk of up to four figures becomes one Row; six figures, for example, give a row
        // of four and a row of two.
        for (row in items.chunked(4)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (item in row) {
                    // Every cell takes weight 1f, so the cells of a row share its width equally.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.label,
                            color = colors.onSurface.copy(alpha = 0.4f),
                            style = TypographyTokens.labelSmall,
                        )
                        // accent is checked first, so a figure marked both accent and muted takes
                        // the accent colour.
                        val valueColor = when {
                            item.accent -> colors.tertiary
                            item.muted -> colors.onSurface.copy(alpha = 0.3f)
                            else -> colors.onSurface
                        }
                        Text(text = item.value, color = valueColor, style = TypographyTokens.bodyLargeEmphasized)
                    }
                }
                // A short last row keeps the columns of the rows above.
                repeat(4 - row.size) { Box(modifier = Modifier.weight(1f)) }
            }
        }
    }
}

/** A small outlined label, filled with the accent colour when on. */
@Composable
fun FlagChip(label: String, active: Boolean) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(3.dp)
    // The border and the text share one colour, so the whole chip switches together; off is
    // onSurface at 30 % alpha.
    val color = if (active) colors.tertiary else colors.onSurface.copy(alpha = 0.3f)
    Text(
        text = label,
        modifier = Modifier
            .border(BorderStroke(1.dp, color), shape)
            .padding(horizontal = 6.dp, vertical = 3.dp),
        color = color,
        style = TypographyTokens.labelSmall,
    )
}

/**
 * A section title in onSurface at half alpha; it is also the label column of each figure row.
 */
@Composable
fun SectionLabel(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        style = TypographyTokens.labelMedium,
    )
}

/** ON or OFF in a pill; a tap flips it. */
@Composable
fun ToggleIndicator(checked: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(10.dp)
    // clip comes before background and clickable, so the fill and the ripple keep the rounded
    // shape. widthIn makes the pill at least 48 dp wide whichever word it shows.
    Text(
        text = if (checked) "ON" else "OFF",
        modifier = Modifier
            .clip(shape)
            .background(if (checked) colors.tertiary else colors.surfaceContainerLow)
            .clickable(onClick = onClick)
            .widthIn(min = 48.dp)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        color = if (checked) colors.onTertiary else colors.onSurface.copy(alpha = 0.5f),
        textAlign = TextAlign.Center,
        style = TypographyTokens.labelSmall,
    )
}

/** The coffee list's bottom bar: a tap starts a new coffee. */
@Composable
fun AddCoffeeBar(onAddCoffee: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // navigationBarsPadding comes after background and before clickable. The colour therefore
    // fills behind the system navigation bar, while taps there do not start a new coffee.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfaceContainerHigh)
            .navigationBarsPadding()
            .clickable(onClick = onAddCoffee)
            .padding(vertical = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "ADD COFFEE", color = colors.tertiary, style = TypographyTokens.labelLarge)
    }
}

/** The coffees, newest first; a long press marks one for deletion, which the screen then confirms. */
@Composable
fun CoffeeListContent(
    coffees: List<CoffeeSummary>,
    onCoffeeClick: (Long) -> Unit,
    pendingDeleteId: MutableState<Long?>,
    onSettings: () -> Unit,
    padding: PaddingValues,
) {
    // The Scaffold's padding keeps the list clear of its bars, and contentPadding adds 16 dp
    // inside the scrolling area.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The title row is the list's first item, so it scrolls away with the coffees.
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.app_name),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TypographyTokens.headlineSmall,
                )
                Text(
                    text = "SETTINGS",
                    modifier = Modifier.clickable(onClick = onSettings).padding(8.dp),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = TypographyTokens.labelSmall,
                )
            }
        }
        // Keyed by coffee id. A long press only records the id in pendingDeleteId; nothing is
        // deleted here.
        items(coffees, key = { it.id }) { entry ->
            CoffeeListItem(
                entry = entry,
                onClick = { onCoffeeClick(entry.id) },
                onLongPress = { pendingDeleteId.value = entry.id },
            )
        }
    }
}

/** Asks before deleting, in the project's own dialog (ui.compose); back or a touch outside dismisses it. */
@Composable
fun DeleteConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // onDismiss serves both the dialog's own dismiss request and the CANCEL button, so every way
    // out leaves the same state.
    ProjectDialog(onDismissRequest = onDismiss) {
        val colors = MaterialTheme.colorScheme
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(colors.surfaceContainerHigh)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = "Delete for good?", color = colors.onSurface, style = TypographyTokens.titleMedium)
            // Aligned to End inside the Column, the buttons sit at the dialog's trailing edge.
            Row(modifier = Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) { Text("CANCEL") }
                TextButton(onClick = onConfirm) { Text("DELETE") }
            }
        }
    }
}

/** SAVE (enabled once dose and yield are set) and CANCEL, through ActionButtonLambda kind 1. */
@Composable
fun BrewSaveBottomBar(form: BrewFormState, viewModel: BrewViewModel, onDone: () -> Unit) {
    val done = remember(onDone) { { onDone() } }
    // rememberUpdatedState keeps one State object across recompositions and writes each new form
    // into it. ActionButtonLambda therefore always gets the same State, holding the latest form.
    val state = rememberUpdatedState(form)
    ActionButtonLambda(1, state, viewModel, done).invoke(currentComposer, 0)
}

/** The brew form: the six figures (typed, or stepped with − and +), the ratio, the flags, the rating and the notes. */
@Composable
fun BrewSaveContent(viewModel: BrewViewModel, onDone: () -> Unit, title: String, form: BrewFormState, padding: PaddingValues) {
    val done = remember(onDone) { { onDone() } }
    // FocusKeyHandler kinds 2 to 12 each write one field of the form.
    val handlers = remember(viewModel) {
        (2..12).associateWith { kind -> FocusKeyHandler(1, viewModel, BrewViewModel::class.java, "set", "set(Ljava/lang/Object;)V", 0, kind) }
    }
    // verticalScroll sits between the outer padding and the horizontal padding: the scroll area
    // fills the padded screen, and the content scrolls within 16 dp side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The close action gets done and the Close icon, and the title is drawn beside it with
            // HeaderStyle.Form.
            ContentLambda(0, 6, done, Icons.Filled.Close).invoke(currentComposer, 0)
            ContentLambda(0, 1, title, HeaderStyle.Form).invoke(currentComposer, 0)
        }
        // Each figure pairs its text from the form with the BrewParameter that − and + step and
        // the handler for typed edits. The handler keys do not follow screen order: dose 2, grind
        // 10, time 11, yield 12, temp 3, vol 4.
        FigureRow("DOSE", form.dose, BrewParameter.DOSE, viewModel, handlers.getValue(2))
        FigureRow("GRIND", form.grind, BrewParameter.GRIND, viewModel, handlers.getValue(10))
        FigureRow("TIME", form.time, BrewParameter.TIME, viewModel, handlers.getValue(11))
        FigureRow("YIELD", form.yieldG, BrewParameter.YIELD, viewModel, handlers.getValue(12))
        FigureRow("TEMP", form.temp, BrewParameter.TEMP, viewModel, handlers.getValue(3))
        FigureRow("VOL", form.vol, BrewParameter.VOL, viewModel, handlers.getValue(4))
        // The ratio is recomputed from the form's text on every recomposition, so it follows each
        // keystroke in dose or yield.
        ContentLambda(0, 3, "RATIO", AutoModeState(ratioText(form))).invoke(currentComposer, 0)
        // The flags use handlers 5 to 7, and each receives a Boolean.
        ToggleRow("DISPENSER", form.usedDispenser, handlers.getValue(5))
        ToggleRow("LEVELER", form.usedLeveler, handlers.getValue(6))
        ToggleRow("FAVOURITE", form.isFavorite, handlers.getValue(7))
        SectionHeader(text = "RATING") {}
        // selected is the rating as text, or null when unset. A pick is turned back into an Int
        // before it reaches handler 8, so only 1 to 5 can be written from here.
        SelectionList(
            options = listOf("1", "2", "3", "4", "5"),
            selected = form.rating?.toString(),
            onSelect = { handlers.getValue(8).invoke(it.toInt()) },
        )
        SectionHeader(text = "NOTES") {}
        // singleLine false lets the notes wrap over several lines; changes go to handler 9.
        BrewTextField(
            value = form.notes,
            onValueChange = { handlers.getValue(9).invoke(it) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            placeholder = "Notes",
            singleLine = false,
        )
    }
}

// dose:yield as 1:x.x, or "—" until both are above 0.
private fun ratioText(form: BrewFormState): String {
    // Parses the raw text, so an empty or partly typed value such as "." gives null.
    val dose = form.dose.toDoubleOrNull()
    val yield = form.yieldG.toDoubleOrNull()
    // Writing !(x > 0.0) also catches NaN, which fails every comparison. Zero and negative values
    // land here too, so the division below never divides by zero.
    if (dose == null || yield == null || !(dose > 0.0) || !(yield > 0.0)) {
        return "—"
    }
    // Locale.US fixes the decimal point. For example, dose 18 and yield 40 give 2.222…, shown as
    // 1:2.2.
    return "1:%.1f".format(Locale.US, yield / dose)
}

/** A figure: its label, − and + stepping it, and the field (its placeholder the label too). */
@Composable
private fun FigureRow(label: String, value: String, parameter: BrewParameter, viewModel: BrewViewModel, onChange: FocusKeyHandler) {
    val colors = MaterialTheme.colorScheme
    // A fixed 46 dp height keeps every figure row the same size.
    Row(
        modifier = Modifier.fillMaxWidth().height(46.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 84 dp label column lines up the − buttons of all rows.
        Box(modifier = Modifier.width(84.dp)) { SectionLabel(label) }
        // − calls adjust with -1, and + calls it with 1; the size and limits of a step are decided
        // by adjust.
        Text(
            text = "−",
            modifier = Modifier.clickable { viewModel.adjust(parameter, -1) }.padding(horizontal = 14.dp, vertical = 8.dp),
            color = colors.tertiary,
            style = TypographyTokens.titleLarge,
        )
        // The field takes the width left between the two buttons, and typed text goes to onChange
        // unparsed.
        BrewTextField(
            value = value,
            onValueChange = { onChange.invoke(it) },
            modifier = Modifier.weight(1f),
            placeholder = label,
            monospace = true,
        )
        Text(
            text = "+",
            modifier = Modifier.clickable { viewModel.adjust(parameter, 1) }.padding(horizontal = 14.dp, vertical = 8.dp),
            color = colors.tertiary,
            style = TypographyTokens.titleLarge,
        )
    }
}

// The whole row flips the flag, so it can be tapped by its title.
@Composable
private fun ToggleRow(title: String, checked: Boolean, onChange: FocusKeyHandler) {
    // A tap on the Box sends the opposite of the value shown, and ToggleSection's own change is
    // forwarded unchanged, so both paths write through the same handler.
    Box(modifier = Modifier.clickable { onChange.invoke(!checked) }) {
        ToggleSection(title = title, checked = checked, onCheckedChange = { onChange.invoke(it) })
    }
}

/*
 * Draws the coffee-list and brew-form screens and their cards, fields and labels, and also holds
 * standalone helpers for text layout, span styling, packed text units, flat array edits, range
 * updates and kotlinx.serialization decoding. The two screens read their view model's flows with
 * collectAsState and pass the current values down to the card and component functions. User
 * actions go back up through callbacks. Pending deletion is the one piece of state kept in the UI.
 * The non-composable helpers are pure functions, except where a Paint or the shared
 * MinLinesConstrainer.last cache is touched.
 */
@file:JvmName("BrewComposables")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(
    androidx.compose.foundation.ExperimentalFoundationApi::class,
    androidx.compose.ui.text.ExperimentalTextApi::class,
)

package brew.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceCompatApi26
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brews.query.BrewListViewModel
import app.brews.query.BrewViewModel
import app.renroza.codec.formatOneDecimal
import app.renroza.codec.formatOptionalDouble
import app.dao.BrewEntity
import app.dao.CoffeeSummary
import app.renroza.ScreenExtras
import brew.ui.components.AddCoffeeBar
import brew.ui.components.BrewSaveBottomBar
import brew.ui.components.BrewSaveContent
import brew.ui.components.MetricGrid
import brew.ui.components.CoffeeListContent
import brew.ui.components.DeleteConfirmDialog
import brew.ui.components.FlagChip
import brew.ui.components.GridMetric
import brew.ui.components.SectionLabel
import brew.ui.components.ToggleIndicator
import header.HeaderStyle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import mode.AutoModeState
import okio.ByteString
import ui.date.DateFormats
import ui.theme.TypographyTokens
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Shows one brew as a rounded card with its figures in a grid, its flags, and its creation date. A
 * tap calls onClick and a long press calls onLongPress.
 */
@Composable
fun BrewSummary(
    brew: BrewEntity,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(6.dp)
    val colors = MaterialTheme.colorScheme
    // clip comes before background so the fill follows the rounded shape. combinedClickable comes
    // before padding, so the padded area also responds to touches.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surfaceContainerHigh)
            .border(BorderStroke(1.dp, colors.outlineVariant), shape)
            .combinedClickable(onLongClick = onLongPress, onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 14.dp),
    ) {
        val dose = brew.groundsWeightG
        val grind = brew.grindSize
        // Locale.US keeps a decimal point whatever the device locale. For example, 2.50 gives
        // "2.5", 2.00 gives "2.0", and 2.35 stays "2.35".
        val grindText = if (grind != null) {
            // Two decimals, with a single trailing zero dropped
            "%.2f".format(Locale.US, grind).let { if (it.endsWith("0")) it.dropLast(1) else it }
        } else {
            "—"
        }
        val time = brew.brewTimeSec
        val yield = brew.liquidWeightG
        val temp = brew.waterTemp
        val volume = brew.liquidVolumeMl
        // A dose of zero or less shows a dash instead of dividing by it. For example, dose 18 and
        // yield 36 give "1:2.0".
        val ratio = if (dose <= 0.0) "—" else "1:%.1f".format(Locale.US, yield / dose)
        val rating = brew.rating
        // A missing optional value shows as "—" and is marked muted. Dose and yield are never
        // muted, and only RATIO is accented.
        MetricGrid(
            items = listOf(
                GridMetric("DOSE", formatOneDecimal(dose)),
                GridMetric("GRIND", grindText, muted = grind == null),
                GridMetric("TIME", time?.toString() ?: "—", muted = time == null),
                GridMetric("YIELD", formatOneDecimal(yield)),
                GridMetric("TEMP", formatOptionalDouble(temp), muted = temp == null),
                GridMetric("VOL", formatOptionalDouble(volume), muted = volume == null),
                GridMetric("RATIO", ratio, accent = true),
                GridMetric("SCORE", rating?.toString() ?: "—", muted = rating == null),
            ),
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 11.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                FlagChip("DISP", brew.usedDispenser)
                FlagChip("LEVEL", brew.usedLeveler)
                FlagChip("★ FAV", brew.isFavorite)
            }
            // The createdAt millis are formatted with the shared date format and uppercased with
            // Locale.US, so the result does not depend on the device locale.
            val date = DateFormats.dateFormat.format(Date(brew.createdAt)).uppercase(Locale.US)
            Text(
                text = date,
                color = colors.onSurface.copy(alpha = 0.4f),
                style = TypographyTokens.labelSmall,
            )
        }
    }
}

/**
 * The view model is created through its factory, with extras built from coffeeId and brewId. Its
 * title and form state are collected, and both the bottom bar and the body get the same form
 * snapshot.
 */
@Composable
fun BrewFormScreen(
    coffeeId: Long,
    brewId: Long?,
    onDone: () -> Unit,
    viewModel: BrewViewModel = viewModel(factory = BrewViewModel.Factory, extras = ScreenExtras.of(coffeeId, brewId)),
) {
    val name = viewModel.title.collectAsState()
    val form = viewModel.uiState.collectAsState()
    // When the form is not editing an existing brew, " · UNSAVED" is added to the uppercased
    // title.
    val title = if (viewModel.isEditing) {
        name.value.uppercase(Locale.ROOT)
    } else {
        name.value.uppercase(Locale.ROOT) + " · UNSAVED"
    }

    // imePadding lifts the whole Scaffold, bottom bar included, above the on-screen keyboard.
    Scaffold(
        modifier = Modifier.imePadding(),
        bottomBar = { BrewSaveBottomBar(form.value, viewModel, onDone) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        BrewSaveContent(viewModel, onDone, title, form.value, padding)
    }
}

/**
 * A card for one coffee, showing its name and optional roast level on one ellipsized line. The
 * last brew's figures appear only when a last brew exists.
 */
@Composable
fun CoffeeListItem(
    entry: CoffeeSummary,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    val shape = RoundedCornerShape(6.dp)
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surfaceContainerHigh)
            .border(BorderStroke(1.dp, colors.outlineVariant), shape)
            .combinedClickable(onLongClick = onLongPress, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val faint = colors.onSurface.copy(alpha = 0.4f)
            // The roast level is appended in a smaller, faint span style. For example, "Kenya"
            // with roast level "LIGHT" reads "Kenya (light)".
            val title = buildAnnotatedString {
                append(entry.name)
                // A blank roastLevel counts as absent, so no empty "()" is shown.
                val roastLevel = entry.roastLevel?.takeIf { !it.isBlank() }
                if (roastLevel != null) {
                    append(" ")
                    withStyle(TypographyTokens.titleSmall.toSpanStyle().copy(color = faint)) {
                        append("(" + roastLevel.lowercase(Locale.ROOT) + ")")
                    }
                }
            }
            // weight(1f) lets the title take all the space left beside the "›" marker, so a long
            // name is cut off with an ellipsis instead of pushing the marker out.
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                color = colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyTokens.titleMedium,
            )

            Text(
                text = "›",
                color = colors.onSurface.copy(alpha = 0.4f),
                style = TypographyTokens.titleLarge,
            )
        }
        // Figures of the last brew, when there is one
        if (entry.lastBrewId != null) {
            val grind = entry.grindSize
            // The grind value uses the same two-decimal formatting as BrewSummary, so both cards
            // show it the same way.
            val grindText = if (grind != null) {
                "%.2f".format(Locale.US, grind).let { if (it.endsWith("0")) it.dropLast(1) else it }
            } else {
                "—"
            }
            val time = entry.brewTimeSec
            // Dose and yield go through formatOptionalDouble without a muted flag. Only grind and
            // time are dimmed when they are missing.
            MetricGrid(
                items = listOf(
                    GridMetric("DOSE", formatOptionalDouble(entry.groundsWeightG)),
                    GridMetric("GRIND", grindText, muted = grind == null),
                    GridMetric("TIME", time?.toString() ?: "—", muted = time == null),
                    GridMetric("YIELD", formatOptionalDouble(entry.liquidWeightG)),
                ),
                modifier = Modifier.padding(top = 12.dp),
            )
        }
    }
}

/**
 * Lists coffees from the list view model and handles delete confirmation. The confirmation dialog
 * is shown whenever pendingDeleteId holds a value.
 */
@Composable
fun CoffeeListScreen(
    onCoffeeClick: (Long) -> Unit,
    onAddCoffee: () -> Unit,
    onSettings: () -> Unit,
    viewModel: BrewListViewModel = viewModel(factory = BrewListViewModel.Factory),
) {
    // rememberSaveable keeps the pending id across configuration changes, so an open confirmation
    // dialog comes back after the screen is recreated.
    val coffees = viewModel.coffees.collectAsState()
    // Id of the coffee whose deletion awaits confirmation
    val pendingDeleteId = rememberSaveable { mutableStateOf<Long?>(null) }

    Scaffold(
        bottomBar = { AddCoffeeBar(onAddCoffee) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        CoffeeListContent(coffees.value, onCoffeeClick, pendingDeleteId, onSettings, padding)
    }

    // The dialog is composed after the Scaffold, so it sits over the screen content. Both confirm
    // and dismiss clear the id, which closes it.
    val deleteId = pendingDeleteId.value
    if (deleteId != null) {
        DeleteConfirmDialog(
            onConfirm = {
                viewModel.delete(deleteId)
                pendingDeleteId.value = null
            },
            onDismiss = { pendingDeleteId.value = null },
        )
    }
}

/**
 * With density 1 and font scale 1, 1.dp and 1.sp each convert to exactly one pixel.
 */
fun defaultDensityScale(): Density {
    return Density(1f, 1f)
}

/**
 * Builds a resource font with the given weight and variation axes, always in normal style. The
 * Blocking strategy loads it synchronously when the font family is resolved.
 */
fun createTypefaceRequest(
    resId: Int,
    weight: FontWeight,
    variationSettings: FontVariation.Settings,
): Font {
    return Font(
        resId = resId,
        weight = weight,
        style = FontStyle.Normal,
        loadingStrategy = FontLoadingStrategy.Blocking,
        variationSettings = variationSettings,
    )
}

@Composable
fun SubtleDivider() {
    // A divider drawn in onSurface at 12% alpha, so it follows the theme's text colour.
    HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f))
}

/**
 * A BasicTextField using the theme's tertiary colour for cursor, selection handles and a 30%
 * selection highlight. The text style is either an emphasized small title or the regular medium
 * title.
 */
@Composable
fun BrewTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String?,
    singleLine: Boolean = true,
    monospace: Boolean = false,
) {
    val accent = MaterialTheme.colorScheme.tertiary
    val textColor = MaterialTheme.colorScheme.onSurface
    val selectionColors = TextSelectionColors(handleColor = accent, backgroundColor = accent.copy(alpha = 0.3f))
    val textStyle = if (monospace) {
        TypographyTokens.titleSmallEmphasized.copy(color = textColor)
    } else {
        TypographyTokens.titleMedium.copy(color = textColor)
    }

    // The selection colours are provided through the composition local, because BasicTextField
    // reads them from there rather than from a parameter.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            singleLine = singleLine,
            cursorBrush = SolidColor(accent),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder shares the field's text style and sits in the same Box under
                    // the inner field, so the two line up. It shows only while the value is empty.
                    if (value.isEmpty() && placeholder != null) {
                        Text(text = placeholder, color = textColor.copy(alpha = 0.4f), style = textStyle)
                    }
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Puts val1 in the high 32 bits and val2 in the low 32 bits. Masking val2 stops a negative value
 * from sign-extending into the high half. For example, packInts(1, 2) is 0x0000000100000002.
 */
fun packInts(val1: Int, val2: Int): Long {
    return (val2.toLong() and 0xFFFFFFFFL) or (val1.toLong() shl 32)
}

@Composable
fun SectionHeader(
    text: String,
    trailing: @Composable () -> Unit,
) {
    // SpaceBetween pushes the label to the left edge and the trailing content to the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionLabel(text)
        trailing()
    }
}

/**
 * Builds an Android paragraph with no placeholders, measured against the given constraints and cut
 * at maxLines. The false argument turns ellipsizing off.
 */
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    maxLines: Int,
): AndroidParagraph {
    return AndroidParagraph(
        AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
        maxLines,
        false,
        constraints,
    )
}

@Composable
fun AutoModeLabel(text: String, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    val lineColor = colors.onSurface.copy(alpha = 0.2f)
    // drawBehind comes before padding, so the underline spans the full 126 dp width and not only
    // the padded content.
    Row(
        modifier = modifier
            .width(126.dp)
            .height(34.dp)
            .drawBehind {
                // The line is drawn along the bottom edge, at y equal to the height. Its 1 dp
                // stroke is converted to pixels with the current density.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = colors.tertiary,
            style = TypographyTokens.bodyLargeEmphasized,
        )
        Text(
            text = "AUTO",
            color = colors.onSurface.copy(alpha = 0.35f),
            style = TypographyTokens.bodyLarge,
        )
    }
}

/**
 * A segmented row of equally wide options. The option equal to selected is filled with the
 * tertiary colour, and tapping any option reports its string.
 */
@Composable
fun SelectionList(
    options: List<String>,
    selected: String?,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MaterialTheme.colorScheme
    val itemShape = RoundedCornerShape(3.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .background(colors.surfaceContainerLow)
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (option in options) {
            // Matching is by string equality. A null selected highlights nothing, and duplicate
            // options that equal it are all highlighted.
            val isSelected = option == selected
            val textColor = if (isSelected) {
                colors.onTertiary
            } else {
                colors.onSurface.copy(alpha = 0.5f)
            }
            val background = if (isSelected) colors.tertiary else Color.Transparent
            // Outer padding before clip leaves a 3 dp gap between chips that is not filled. The
            // vertical padding after clickable keeps the full chip height tappable.
            Text(
                text = option,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 1.5.dp)
                    .clip(itemShape)
                    .background(background)
                    .clickable { onSelect(option) }
                    .padding(vertical = 11.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = TypographyTokens.displayMedium,
            )
        }
    }
}

@Composable
fun ToggleSection(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    SectionHeader(text = title) {
        // The click reports the opposite of the current checked value. Nothing changes on screen
        // until the caller passes the new value back in.
        ToggleIndicator(checked = checked, onClick = { onCheckedChange(!checked) })
    }
}

/**
 * Draws one selection handle of a text field and connects its drag gestures to the selection
 * manager.
 */
@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // The drag observer and position provider are remembered per handle side and manager, so a
    // recomposition keeps the same instances.
    val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
    val offsetProvider = remember(manager, isStartHandle) {
        OffsetProvider { manager.getHandlePosition(isStartHandle) }
    }
    // handlesCrossed follows a reversed selection, where the start is after the end. A zero touch
    // target adds no extra hit area around the handle.
    SelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = manager.value.selection.reversed,
        minTouchTargetSize = DpSize.Zero,
        modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
    )
}

/**
 * Returns a new array two slots longer, with key and value written at keyIndex and keyIndex + 1
 * and later slots shifted right. The input is left as it was. For example, [k0, v0, k1, v1] with
 * keyIndex 2 gives [k0, v0, key, value, k1, v1].
 */
fun insertEntryAtIndex(buffer: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
    buffer.copyInto(newBuffer, endIndex = keyIndex)
    buffer.copyInto(newBuffer, keyIndex + 2, keyIndex, buffer.size)
    newBuffer[keyIndex] = key
    newBuffer[keyIndex + 1] = value
    return newBuffer
}

/**
 * Returns a new array two slots shorter, without the pair at keyIndex and keyIndex + 1. For
 * example, [k0, v0, k1, v1] with keyIndex 0 gives [k1, v1].
 */
fun removeEntryAtIndex(keyIndex: Int, buffer: Array<Any?>): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
    buffer.copyInto(newBuffer, endIndex = keyIndex)
    buffer.copyInto(newBuffer, keyIndex, keyIndex + 2, buffer.size)
    return newBuffer
}

/**
 * Returns a new array one slot shorter, without the single element at nodeIndex. The slots after
 * it move left by one.
 */
fun removeNodeAtIndex(nodeIndex: Int, buffer: Array<Any?>): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, endIndex = nodeIndex)
    buffer.copyInto(newBuffer, nodeIndex, nodeIndex + 1, buffer.size)
    return newBuffer
}

/**
 * Throws IllegalStateException naming the actual encoder class when the encoder is not a
 * JsonEncoder. Otherwise it returns normally.
 */
fun requireJsonEncoder(encoder: Encoder) {
    encoder as? JsonEncoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
        )
}

/**
 * Returns the decoder cast to JsonDecoder, or throws IllegalStateException naming the decoder's
 * actual class.
 */
fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
    return decoder as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
        )
}

// Keeps the source string so it need not be decoded again later.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun encodeUtf8(text: String): ByteString {
    // The bytes and the cached string both come from the same text, so they always match.
    val byteString = ByteString(text.toByteArray(Charsets.UTF_8))
    byteString.utf8 = text
    return byteString
}

fun intValuesEqual(first: Int, second: Int): Boolean {
    return first == second
}

// Cube root from a bit-level estimate refined by two Newton steps.
fun fastCbrt(x: Float): Float {
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * Reuses a constrainer when layout direction, text style, density value and the very same resolver
 * object all match. It checks first the one passed in, then the shared last one. Otherwise it
 * builds a new one and stores it as last.
 */
fun minLinesConstrainerFrom(
    current: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    inputTextStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): MinLinesConstrainer {
    // Only density.density is compared, so two Densities that differ only in fontScale count as a
    // match.
    if (current != null &&
        layoutDirection == current.layoutDirection &&
        inputTextStyle == current.inputTextStyle &&
        density.density == current.density.density &&
        fontFamilyResolver === current.fontFamilyResolver
    ) {
        return current
    }
    val last = MinLinesConstrainer.last
    if (last != null &&
        layoutDirection == last.layoutDirection &&
        inputTextStyle == last.inputTextStyle &&
        density.density == last.density.density &&
        fontFamilyResolver === last.fontFamilyResolver
    ) {
        return last
    }
    // The stored style has defaults resolved for the layout direction, and the Density is rebuilt
    // from its two numbers.
    val created = MinLinesConstrainer(
        layoutDirection,
        resolveDefaults(inputTextStyle, layoutDirection),
        Density(density.density, density.fontScale),
        fontFamilyResolver,
    )
    MinLinesConstrainer.last = created
    return created
}

/**
 * For an ellipsized left-to-right line whose left edge is negative, returns the left shift needed
 * to line the ellipsis up. Any other line gives 0. For example, width 100, lineLeft -20, ellipsis
 * start at x 50 and glyph width 10 give ellipsisWidth 80. That yields 40 normally, or 30 when
 * centred.
 */
fun Layout.getEllipsizedLeftPadding(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    if (getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0f
    ) {
        val ellipsisIndex = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
        val horizontal = getPrimaryHorizontal(ellipsisIndex) - lineLeft
        val ellipsisWidth = paint.measureText("…") + horizontal
        return when (getParagraphAlignment(lineIndex)) {
            Layout.Alignment.ALIGN_CENTER -> (width - ellipsisWidth) / 2f + abs(lineLeft)
            else -> (width - ellipsisWidth) + abs(lineLeft)
        }
    }
    return 0f
}

/**
 * This mirrors the left case for an ellipsized right-to-left line that runs past the width. For
 * example, width 100, lineRight 130, ellipsis start at x 60 and glyph width 10 give ellipsisWidth
 * 80. That yields -50 normally, or -40 when centred.
 */
fun Layout.getEllipsizedRightPadding(lineIndex: Int, paint: Paint): Float {
    if (getEllipsisCount(lineIndex) > 0) {
        if (getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
            val ellipsisIndex = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
            val horizontal = getLineRight(lineIndex) - getPrimaryHorizontal(ellipsisIndex)
            val ellipsisWidth = paint.measureText("…") + horizontal
            return when (getParagraphAlignment(lineIndex)) {
                Layout.Alignment.ALIGN_CENTER -> (width - getLineRight(lineIndex)) - (width - ellipsisWidth) / 2f
                else -> (width - getLineRight(lineIndex)) - (width - ellipsisWidth)
            }
        }
    }
    return 0f
}

// 4294967296L is the packed Sp unit type.
fun spFromDouble(value: Double): Long {
    // The Double is narrowed to Float before packing, so precision beyond Float is lost.
    return packTextUnit(value.toFloat(), 4294967296L)
}

/**
 * This packs the Int as a Float in the same way as spFromDouble.
 */
fun spFromInt(value: Int): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

/**
 * If the offset shares a line with a neighbouring character, this returns the bidi run direction
 * at that offset. Otherwise it returns the paragraph direction. Empty text always gets the
 * paragraph direction.
 */
fun getTextDirectionForOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
    val text = layoutResult.layoutInput.text.text
    if (text.length != 0) {
        val line = layoutResult.getLineForOffset(offset)
        // && binds tighter than ||, so each neighbour is checked only when it exists: offset - 1
        // when offset is above 0, and offset + 1 when offset is below the length.
        if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) ||
            offset != text.length && line == layoutResult.getLineForOffset(offset + 1)
        ) {
            return layoutResult.getBidiRunDirection(offset)
        }
    }
    return layoutResult.getParagraphDirection(offset)
}

fun indexSegment(index: Int, shift: Int): Int {
    // Takes five bits of index starting at shift, giving 0 to 31. For example, index 100 with
    // shift 5 gives 3.
    return (index shr shift) and 0x1f
}

fun bucketIndex(hash: Int, shift: Int): Int {
    // Takes five bits of the hash starting at shift. The mask also clears the sign bits that shr
    // copies in, so negative hashes still give 0 to 31. For example, hash 416 with shift 5 gives
    // 13.
    return (hash shr shift) and 0x1f
}

fun isSelectionHandleInVisibleBound(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    // With no field state or no layout coordinates, the handle counts as not visible.
    val coordinates = manager.state?.layoutCoordinates ?: return false
    val bounds = coordinates.visibleBounds()
    val position = manager.getHandlePosition(isStartHandle)
    val x = position.x
    // The bounds are inclusive on all four sides, so a handle exactly on an edge counts as
    // visible.
    if (bounds.left <= x && x <= bounds.right) {
        val y = position.y
        if (bounds.top <= y && y <= bounds.bottom) {
            return true
        }
    }
    return false
}

fun isUnspecifiedTextUnit(packedValue: Long): Boolean {
    // Reports unspecified when bits 32 to 39 are all zero. spFromInt sets bit 32 (4294967296 is
    // 2^32), so spFromInt(16) is not unspecified.
    return (packedValue and 0xff00000000L) == 0L
}

fun modulateAlpha(alpha: Float, color: Color): Color {
    // A NaN alpha, or an alpha of 1 or more, returns the colour unchanged. Otherwise the two
    // alphas multiply, so 0.5 applied to a colour with alpha 0.8 gives 0.4.
    return if (!alpha.isNaN() && alpha < 1f) color.copy(alpha = color.alpha * alpha) else color
}

fun packTextUnit(value: Float, unitType: Long): Long {
    // The float bits go in the low 32 bits and unitType is OR'ed over them, so unitType should
    // carry only high bits. For example, 1f (bits 0x3F800000) with type 2^32 gives 0x13F800000.
    return unitType or (value.toBits().toLong() and 0xFFFFFFFFL)
}

fun roundOffset(offset: Offset): IntOffset {
    // Math.round rounds halves toward positive infinity, so 1.5 becomes 2 and -1.5 becomes -1.
    // Unlike fastRoundToInt, it does not reject NaN.
    return IntOffset(Math.round(offset.x), Math.round(offset.y))
}

/**
 * Throws on NaN rather than letting Math.round quietly return 0. All other values round like
 * Math.round.
 */
fun fastRoundToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * This is the Double-to-Long version of fastRoundToInt, with the same NaN check.
 */
fun fastRoundToLong(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun Spannable.setColor(color: Color, start: Int, end: Int) {
    // An unspecified colour adds no span, so the colour already on that text stays in effect.
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    // Sp sizes become absolute pixel spans, since false means the value is in pixels. For example,
    // 16.sp at density 2 with font scale 1 gives 32 px. Em sizes become relative spans, and any
    // other unit adds nothing.
    if (type == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(fastRoundToInt(with(density) { fontSize.toPx() }), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } else if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Returns the typeface with the variation axes applied. A null typeface gives null, and empty
 * settings return the input unchanged.
 */
fun applyFontVariations(
    typeface: Typeface?,
    variationSettings: FontVariation.Settings,
    context: Context,
): Typeface? {
    if (typeface == null) {
        return null
    }
    if (variationSettings.settings.isEmpty()) {
        return typeface
    }
    // The Paint is kept per thread, so each call reuses one Paint instead of allocating a new one,
    // and no two threads share it.
    val threadLocalPaint = TypefaceCompatApi26.threadLocalPaint
    var paint = threadLocalPaint.get()
    if (paint == null) {
        paint = Paint()
        threadLocalPaint.set(paint)
    }
    paint.typeface = typeface
    val density = Density(context)
    // The settings are joined into a string such as "'wght' 700, 'wdth' 100". Reading
    // paint.typeface back gives the typeface the platform derived with those axes.
    paint.fontVariationSettings = variationSettings.settings.joinToString { setting ->
        "'${setting.axisName}' ${setting.toVariationValue(density)}"
    }
    return paint.typeface
}

/**
 * Moves target to where its text ends up after deleted is removed. A deletion wholly after the
 * target, or starting exactly at its end, leaves it unchanged.
 */
fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
    var targetMin = target.min
    var targetMax = target.max
    // This is the overlap test. Ranges that only touch, such as target [5,10) and deletion
    // [10,12), do not overlap.
    if (deleted.min < target.max && target.min < deleted.max) {
        if (deleted.min <= target.min && target.max <= deleted.max) {
            // The deletion covers the whole range
            targetMin = deleted.min
            targetMax = targetMin
        } else if (target.min <= deleted.min && deleted.max <= target.max) {
            targetMax -= deleted.length
        } else {
            val deletedMin = deleted.min
            // The deletion overlaps one edge. Target [5,10) minus [8,12) cuts the end, giving
            // [5,8). Target [5,10) minus [3,7) gives [3,6).
            if (targetMin >= deleted.max || deletedMin > targetMin) {
                targetMax = deleted.min
            } else {
                targetMin = deleted.min
                targetMax -= deleted.length
            }
        }
    } else if (targetMax > deleted.min) {
        targetMin -= deleted.length
        targetMax -= deleted.length
    }
    return TextRange(targetMin, targetMax)
}

/**
 * A decoder that reads every primitive through a single decodeValue call and casts the result.
 * Subclasses must override decodeValue, which otherwise throws. A cast fails with
 * ClassCastException when the stored type differs, for example a Long where an Int is expected.
 */
abstract class ValueDecoder : Decoder, CompositeDecoder {

    open fun decodeValue(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun decodeNotNullMark(): Boolean = true

    override fun decodeBoolean(): Boolean = decodeValue() as Boolean

    override fun decodeByte(): Byte = decodeValue() as Byte

    override fun decodeShort(): Short = decodeValue() as Short

    override fun decodeInt(): Int = decodeValue() as Int

    override fun decodeLong(): Long = decodeValue() as Long

    override fun decodeFloat(): Float = decodeValue() as Float

    override fun decodeDouble(): Double = decodeValue() as Double

    override fun decodeChar(): Char = decodeValue() as Char

    override fun decodeString(): String = decodeValue() as String

    /**
     * The enum is read as an Int element index, not by name.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeValue() as Int

    /**
     * Inline values, structures and their ends all use this same decoder, so nested data is read
     * from the same run of decodeValue calls.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        deserializer.deserialize(this)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * The element methods ignore descriptor and index and just read the next value. Element order
     * therefore depends entirely on decodeValue.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = decodeSerializableValue(deserializer)

    /**
     * Returns null only when the target descriptor is not nullable and decodeNotNullMark reports
     * false. With this class's decodeNotNullMark, which always returns true, it always decodes.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? = if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
}

/** A screen's title; the brew form's is smaller, as it carries " · UNSAVED". */
@Composable
fun headerContent(text: String, style: HeaderStyle) {
    // HeaderStyle.Screen selects headlineSmall, and any other style selects titleCompact. Both are
    // kept to one line with an ellipsis.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = if (style == HeaderStyle.Screen) {
            TypographyTokens.headlineSmall
        } else {
            TypographyTokens.titleCompact
        },
    )
}

/** A figure the form works out itself, labelled, with its AUTO tag. */
@Composable
fun autoModeContent(label: String, state: AutoModeState) {
    // The state's current value is the text shown in the AUTO label on the right of the section
    // header.
    SectionHeader(text = label) {
        AutoModeLabel(state.value)
    }
}

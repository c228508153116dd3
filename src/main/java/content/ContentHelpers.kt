/*
 * Draws small actions: a row with BACK at the start and EDIT at the end, a single text action in
 * the accent colour, and an icon button. The callbacks return Any? and their results are ignored,
 * so any lambda can be passed. JvmName gives these functions the JVM class name ContentHelpers.
 */
@file:JvmName("ContentHelpers")

package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ui.theme.TypographyTokens

/** The brews screen's top row: BACK at the start, EDIT (the coffee) at the end. */
@Composable
fun actionPairContent(onBack: () -> Any?, onEdit: () -> Any?) {
    // SpaceBetween pushes the two actions to opposite ends of the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        labeledActionContent("BACK", onBack)
        labeledActionContent("EDIT", onEdit)
    }
}

/** A text action in the accent colour. */
@Composable
fun labeledActionContent(label: String, onClick: () -> Any?) {
    // padding comes after clickable, so the padded area is part of the tap target.
    Text(
        text = label,
        modifier = Modifier.clickable { onClick() }.padding(horizontal = 8.dp, vertical = 10.dp),
        color = MaterialTheme.colorScheme.tertiary,
        style = TypographyTokens.labelLarge,
    )
}

/** An icon action. */
@Composable
fun actionContent(onClick: () -> Any?, icon: ImageVector) {
    IconButton(onClick = { onClick() }) {
        // The icon is tinted onSurface and has no content description.
        Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
    }
}

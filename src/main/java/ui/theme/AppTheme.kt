package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The app's colours and fonts: ColorSchemeTokens' dark scheme when the system is dark, else the light one. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    j0.c_2.b(!dark, I.ComposerBridge(currentComposer), 0)
    MaterialTheme(
        colorScheme = (if (dark) ColorSchemeTokens.darkScheme else ColorSchemeTokens.lightScheme).colorScheme,
        typography = FontTokens.typography.typography,
        content = content
    )
}

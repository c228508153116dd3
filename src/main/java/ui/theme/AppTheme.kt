/*
 * Applies the app theme. The dark setting is read once per composition and drives two things: the
 * scheme handed to MaterialTheme and the light-bar flag for the system bars. A full-size Surface
 * fills the screen with the scheme's background behind content.
 */
package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's colours and fonts: ColorSchemeTokens' dark scheme when the system is dark, else the light
 * one, with FontTokens' typography; the content sits on the scheme's background.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    // The flag is inverted: a light scheme asks for light bars, which use dark icons. Passing 0
    // for changed tells lightBars nothing about whether the value changed.
    SystemBars.lightBars(!dark, currentComposer, 0)
    MaterialTheme(
        colorScheme = if (dark) ColorSchemeTokens.darkScheme else ColorSchemeTokens.lightScheme,
        typography = FontTokens.typography
    ) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
    }
}

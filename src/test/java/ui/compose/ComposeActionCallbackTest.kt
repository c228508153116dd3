/*
 * Tests ComposeActionCallback, which on invoke requests focus for an unfocused field and asks for
 * the keyboard through the input adapter. A focusable Box stands in for the field and receives
 * focus through a FocusRequester. A LegacyTextInputServiceAdapter records keyboard requests in its
 * stylusHandwritingTrigger. Calls that touch the activity run in runOnUiThread, and waitForIdle
 * lets the focus change arrive before it is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.compose

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.renroza.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeActionCallbackTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tapRequestsFocusAndTheKeyboard() {
        val requester = FocusRequester()
        var focused = false
        rule.runOnUiThread {
            rule.activity.setContent {
                // focusRequester ahead of focusTarget binds the requester to this Box, and
                // onFocusChanged records whether it gained focus.
                Box(Modifier.size(10.dp).focusRequester(requester).onFocusChanged { focused = it.isFocused }.focusTarget())
            }
        }
        rule.waitForIdle()
        val delegate = TextDelegate(AnnotatedString(""), TextStyle.Default, density = Density(1f), fontFamilyResolver = createFontFamilyResolver(rule.activity))
        val state = LegacyTextFieldState(delegate, object : RecomposeScope { override fun invalidate() {} }, null)
        val keyboard = compat.compose.LegacyTextInputServiceAdapter()
        // Here invoke returns true, and once idle the Box should be focused.
        rule.runOnUiThread { assertEquals(true, ComposeActionCallback(state, requester, compat.compose.ImeOptionsHolder(1), keyboard, 1).invoke()) }
        rule.waitForIdle()
        assertTrue(focused)
        // The trigger is created only when the keyboard is requested, and one Unit in its replay
        // cache shows a single request.
        assertEquals(listOf(Unit), keyboard.stylusHandwritingTrigger!!.replayCache)
        // a focused field asks for no focus (the unattached requester would throw), and a password one for no keyboard
        state.hasFocus = true
        val password = compat.compose.LegacyTextInputServiceAdapter()
        rule.runOnUiThread { ComposeActionCallback(state, FocusRequester(), compat.compose.ImeOptionsHolder(7), password, 1).invoke() }
        assertNull(password.stylusHandwritingTrigger)
    }
}

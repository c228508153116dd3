// Hands the real Composer to Java code that takes I.p_2.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package I

import androidx.compose.runtime.Composer

class ComposerBridge(composer: Composer) : p_2, Composer by composer

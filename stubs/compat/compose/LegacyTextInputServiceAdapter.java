// Stands for foundation's AndroidLegacyPlatformTextInputServiceAdapter: stylusHandwritingTrigger is its stylus-handwriting trigger (private there), made on first use.
package compat.compose;

public final class LegacyTextInputServiceAdapter {
    public kotlinx.coroutines.flow.MutableSharedFlow<Object> stylusHandwritingTrigger;
}

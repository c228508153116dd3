// Stands for foundation's AndroidLegacyPlatformTextInputServiceAdapter: d is its stylus-handwriting trigger (private there), made on first use.
package z;

public final class f_2 {
    public kotlinx.coroutines.flow.MutableSharedFlow<Object> d;
}

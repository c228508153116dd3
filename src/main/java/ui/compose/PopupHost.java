/*
 * Places a popup in its own panel window above the app window and moves it whenever its position
 * could change. Callers set parentBounds and popupContentSize, call show to add the window, and
 * call updatePosition. updatePosition asks positionProvider for a packed offset while
 * positionReads records every state it reads. A later change to that state is posted to the main
 * thread, where SimpleActionLambda.updatePopupPosition runs and can call updatePosition again.
 * Observation runs only between attach and detach.
 */
package ui.compose;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * The window view of a popup. The window manager shows it where its position provider puts it
 * for the anchor bounds, the window size and the popup's size; state the provider reads moves it
 * again while it is attached.
 */
public final class PopupHost extends PopupView {
    public final WindowManager windowManager;
    /** The anchor's bounds in the window, or null until known. */
    public IntRect parentBounds;
    /** The popup content's size as a packed IntSize, or null until measured. */
    public Long popupContentSize;
    private final View composeView;
    private final PopupPositionProvider positionProvider;
    private final LayoutDirection parentLayoutDirection;
    /**
     * One LayoutParams object is reused by addView and every updateViewLayout, so x and y written
     * by updatePosition persist between moves.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final SnapshotStateObserver positionReads;

    public PopupHost(View composeView, PopupPositionProvider positionProvider, LayoutDirection parentLayoutDirection, PopupProperties properties) {
        super(composeView.getContext());
        this.composeView = composeView;
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Handler handler = new Handler(Looper.getMainLooper());
        // changes of the state the provider read arrive on the main thread
        positionReads = new SnapshotStateObserver(command -> {
            handler.post(command::invoke);
            return kotlin.Unit.INSTANCE;
        });
        // With START|TOP gravity, x and y count from the window's top-left corner. For example, x
        // 40 and y 300 put the popup 40 px right of and 300 px below that corner.
        params.gravity = Gravity.START | Gravity.TOP;
        // A panel window must carry the token of the application window it belongs to; the token
        // comes from composeView.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = composeView.getApplicationWindowToken();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = properties.flags;
        ViewTreeLifecycleOwner.set(this, ViewTreeLifecycleOwner.get(composeView));
        ViewTreeViewModelStoreOwner.set(this, ViewTreeViewModelStoreOwner.get(composeView));
        ViewTreeSavedStateRegistryOwner.set(this, ViewTreeSavedStateRegistryOwner.get(composeView));
    }

    public PopupPositionProvider getPositionProvider() {
        return positionProvider;
    }

    public LayoutDirection getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    /** Adds the popup's window; DispatchRunnable kind 1 removes it. */
    public void show() {
        windowManager.addView(this, params);
    }

    /**
     * Asks the provider for the position and moves the window there. The provider's reads are
     * observed: a change runs SimpleActionLambda.updatePopupPosition, which calls this again while the
     * popup is attached.
     */
    @SuppressWarnings("unchecked")
    public void updatePosition() {
        IntRect bounds = parentBounds;
        Long contentSize = popupContentSize;
        // Nothing moves until both the anchor bounds and the measured size are known; a call
        // before then is a no-op, not an error.
        if (bounds == null || contentSize == null) {
            return;
        }
        Rect frame = new Rect();
        composeView.getWindowVisibleDisplayFrame(frame);
        // an IntSize or IntOffset packs the first value in the high 32 bits, the second in the low
        long windowSize = ((long) frame.width() << 32) | (frame.height() & 0xffffffffL);
        kotlin.jvm.internal.Ref.LongRef position = new kotlin.jvm.internal.Ref.LongRef();
        // Reads made inside PopupPositionUpdater are recorded under this scope. Each call replaces
        // the previous recording, so only the state read by the latest calculation triggers
        // another update.
        positionReads.observeReads(this, SimpleActionLambda.updatePopupPosition,
                new PopupPositionUpdater(position, this, bounds, windowSize, contentSize));
        // The packed offset is unpacked as the window size was packed: high half x, low half y.
        // For example, (120L << 32) | 480 gives x 120 and y 480. The int cast of the low half
        // keeps a negative y negative.
        params.x = (int) (position.element >> 32);
        params.y = (int) position.element;
        windowManager.updateViewLayout(this, params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start must come before any change can be reported; observeReads on its own records reads
        // but delivers nothing until started.
        positionReads.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping and clearing both drop the recorded reads, so a state change after detach
        // cannot post a move to a window that is gone.
        positionReads.stop();
        positionReads.clear();
    }
}

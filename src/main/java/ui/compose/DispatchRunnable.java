/*
 * Disposal actions for disposable effects, chosen by id, each casting target to the type its id
 * expects. Id 0 undoes the show done by DialogShowAction. The other ids release a popup host, an
 * activity-result launcher, back callbacks, a transition, cached content, a prefetch handle, pins
 * and a selection toolbar. Because target is untyped, a wrong id and target pairing fails with a
 * ClassCastException only when dispose runs.
 */
package ui.compose;

import compat.compose.TextFieldSelectionManagerHolder;

import androidx.compose.runtime.DisposableEffectResult;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.LinkedHashMap;

import compat.compose.TransitionWithState;

import androidx.compose.runtime.Composition;
import compat.compose.OnDisposeHolder;

public final class DispatchRunnable implements DisposableEffectResult {
    public final int id;
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.id) {
            case 0:
                // Dismisses first, then disposes the dialog layout's composition. The field is
                // nulled so later code sees no composition, and requestLayout schedules a new
                // layout pass.
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                PopupView popupView = popupDialog.dialogLayout;
                Composition composition = popupView.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popupView.composition = null;
                popupView.requestLayout();
                return;
            case 1:
                // Same teardown as case 0, plus clearing the view's lifecycle owner and removing
                // the view from the window manager at once, since removeViewImmediate detaches it
                // before returning.
                PopupHost popupHost = (PopupHost) this.target;
                Composition hostComposition = popupHost.composition;
                if (hostComposition != null) {
                    hostComposition.dispose();
                }
                popupHost.composition = null;
                popupHost.requestLayout();
                ViewTreeLifecycleOwner.set(popupHost, null);
                popupHost.windowManager.removeViewImmediate(popupHost);
                return;
            case 2:
                compat.activity.RegisteredLauncher launcher = ((compat.activity.LauncherHolder) this.target).launcher;
                // A null launcher ends in IllegalStateException instead of a silent return.
                if (launcher != null) {
                    compat.activity.ActivityResultRegistryState registry = launcher.registry;
                    String key = launcher.key;
                    // Keys held in registry.launchedKeys keep their request-code mapping. Other keys lose it
                    // in both registry.keyToRc and registry.rcToKey.
                    if (!registry.launchedKeys.contains(key)) {
                        Integer requestCode = (Integer) registry.keyToRc.remove(key);
                        if (requestCode != null) {
                            registry.rcToKey.remove(requestCode);
                        }
                    }
                    // The callback is removed for every key, launched or not, so nothing is
                    // delivered to it after disposal.
                    registry.keyToCallback.remove(key);
                    LinkedHashMap pendingResults = registry.parsedPendingResults;
                    // Pending results are dropped from both the parsed map and the Bundle, with a
                    // warning for each store that held one.
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    Bundle pendingBundle = registry.pendingResults;
                    if (pendingBundle.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": "
                                + pendingBundle.getParcelable(key, androidx.activity.result.ActivityResult.class));
                        pendingBundle.remove(key);
                    }
                    if (registry.keyToLifecycleContainers.get(key) != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 3:
                // Every cancellable in the list is cancelled, in list order.
                for (androidx.activity.Cancellable cancellable : ((compat.activity.BackCallbackCancellables) this.target).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 4:
                TransitionWithState handle = (TransitionWithState) this.target;
                // The transition ends before its state hears of its removal.
                handle.transition.onTransitionEnd$animation_core_release();
                handle.transitionState.transitionRemoved$animation_core_release();
                return;
            case 5:
                ((OnDisposeHolder) this.target).onDispose.invoke();
                return;
            case 6:
                ((compat.compose.CachedItemContent) this.target).content = null;
                return;
            case 7:
                ((compat.compose.PrefetchHandleHolder) this.target).prefetchHandleProvider = null;
                return;
            case 8:
                compat.compose.PinnableItem pinnableItem = (compat.compose.PinnableItem) this.target;
                // count is read once, so release() runs exactly that many times even if
                // pinnableItem.pinsCount changes meanwhile.
                int count = pinnableItem.pinsCount.getIntValue();
                for (int i = 0; i < count; i++) {
                    // For example, with pinsCount 3 this releases three times, and with 0 the loop
                    // does nothing.
                    pinnableItem.release();
                }
                return;
            default:
                ((TextFieldSelectionManagerHolder) this.target).hideSelectionToolbar();
                return;
        }
    }
}

package ui.compose;

import B.Z_2;

import I.I_2;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.N_2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import m.l0_2;

import s0.f1_2;
import s0.i0_2;

/**
 * A cleanup action chosen by id. The target must have the type each case casts it to, or a
 * ClassCastException is thrown.
 */
public final class DispatchRunnable implements I_2 {
    public final int id;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        switch (this.id) {
            case 0:
                PopupDialog popupDialog = (PopupDialog) this.target;
                // The dialog is dismissed before its composition is disposed. The view is then
                // laid out again with no composition.
                popupDialog.dismiss();
                PopupView popupView = popupDialog.dialogLayout;
                f1_2 composition = popupView.composition;
                if (composition != null) {
                    composition.e();
                }
                popupView.composition = null;
                popupView.requestLayout();
                return;
            case 1:
                PopupHost popupHost = (PopupHost) this.target;
                // The composition is disposed before the host is removed from the window manager.
                // removeViewImmediate detaches the host synchronously.
                f1_2 hostComposition = popupHost.composition;
                if (hostComposition != null) {
                    hostComposition.e();
                }
                popupHost.composition = null;
                popupHost.requestLayout();
                N_2.j(popupHost, null);
                popupHost.windowManager.removeViewImmediate(popupHost);
                return;
            case 2:
                e.e_2 launcher = ((c.a_2) this.target).a;
                if (launcher != null) {
                    b.k_2 registry = launcher.a;
                    String key = launcher.b;
                    // Keys held in registry.d keep their request-code mapping. Other keys lose it
                    // in both registry.b and registry.a.
                    if (!registry.d.contains(key)) {
                        Integer requestCode = (Integer) registry.b.remove(key);
                        if (requestCode != null) {
                            registry.a.remove(requestCode);
                        }
                    }
                    registry.e.remove(key);
                    LinkedHashMap pendingResults = registry.f;
                    // Pending results for this key are logged and discarded, never delivered.
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    Bundle pendingBundle = registry.g;
                    if (pendingBundle.containsKey(key)) {
                        Log.w("ActivityResultRegistry",
                                "Dropping pending result for request " + key + ": "
                                + (e.b_2) pendingBundle.getParcelable(key, e.b_2.class));
                        pendingBundle.remove(key);
                    }
                    if (registry.c.get(key) != null) {
                        throw new ClassCastException();
                    }
                    return;
                }
                // Reached only when the launcher is null.
                throw new IllegalStateException("Launcher has not been initialized");
            case 3:
                // Iteration works on a snapshot of the CopyOnWriteArrayList, so a cancel() that
                // removes entries does not disturb the loop.
                for (b.c_2 cancellable : (CopyOnWriteArrayList<b.c_2>) ((c.i_2) this.target).b) {
                    cancellable.cancel();
                }
                return;
            case 4:
                l0_2 handle = (l0_2) this.target;
                // handle.i() runs before handle.a.e().
                handle.i();
                handle.a.e();
                return;
            case 5:
                ((i0_2) this.target).a.invoke();
                return;
            case 6:
                ((t.q_2) this.target).d = null;
                return;
            case 7:
                ((t.A_2) this.target).c = null;
                return;
            case 8:
                t.w_2 pending = (t.w_2) this.target;
                // count is read once, so b() runs exactly that many times even if pending.d
                // changes meanwhile.
                int count = pending.d.h();
                for (int i2 = 0; i2 < count; i2++) {
                    pending.b();
                }
                return;
            // Any id outside 0 to 8 lands here.
            default:
                ((Z_2) this.target).k();
                return;
        }
    }
}

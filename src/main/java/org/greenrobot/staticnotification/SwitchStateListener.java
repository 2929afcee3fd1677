/*
 * Function1 callback that sets a weakly held SwitchCompat to each enabled state it receives, and
 * does nothing once the switch has been collected. bindSwitch creates one for each switch it
 * binds.
 */
package org.greenrobot.staticnotification;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SwitchStateListener extends Lambda implements Function1 {
    final WeakReference reference;

    public final void updateSwitch(boolean enabled) {
        final SwitchCompat sw = (SwitchCompat) reference.get();
        if (sw != null) {
            sw.setChecked(enabled);
        }
    }

    @Override
    public Object invoke(Object status) {
        updateSwitch((Boolean) status);
        return Unit.INSTANCE;
    }

    SwitchStateListener(WeakReference reference) {
        super(1);
        this.reference = reference;
    }
}

/*
 * Turns one permission result string observed from Locus into a callback. Each delivery clears the
 * Locus requesting-permission flag, so the flag is already false when onResult runs. The callback
 * then gets null for "granted" or a Throwable carrying the string for anything else, and only
 * after that is this observer removed from the Locus permission-result source.
 */
package app.location.tasks;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.birjuvachhani.locus.Locus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultReceiver implements Observer {

    private final Function1 onResult;

    public PermissionResultReceiver(Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.onResult = onResult;
    }

    public void handleResult(String result) {
        Intrinsics.checkNotNullParameter(result, "value");

        if(DebugConfig.getDebugEnabled()){Log.d(PermissionResultReceiver.class.getSimpleName(), "Received Permission broadcast");}
        Locus.INSTANCE.isRequestingPermission().set(false);

        if(Intrinsics.areEqual(result, "granted")) {
            if(DebugConfig.getDebugEnabled()){
                Log.d(PermissionResultReceiver.class.getSimpleName(), "Permission granted");
            }

            onResult.invoke(null);

        }else {
            if(DebugConfig.getDebugEnabled()) {Log.d(PermissionResultReceiver.class.getSimpleName(), result);}
            onResult.invoke(new Throwable(result));
        }

        // Stop observing once a result has been delivered
        Locus.INSTANCE.getPermissionResult().removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
        // The cast means a non-String value fails with ClassCastException before the flag is
        // cleared.
        this.handleResult((String)value);
    }
}

package app.location.tasks;

import android.util.Log;

import androidx.lifecycle.g0_2;

import com.birjuvachhani.locus.c_2;

import functions.SuccessCallback;
import runtime.Checks;

/**
 * Delivers one permission outcome to onResult: null when granted, otherwise a Throwable carrying
 * the result text.
 */
public final class PermissionResultReceiver implements g0_2 {

    private final SuccessCallback onResult;

    public PermissionResultReceiver(SuccessCallback onResult) {
        Checks.checkParameterNotNull(onResult, "onResult");
        this.onResult = onResult;
    }

    public void handleResult(String result) {
        Checks.checkParameterNotNull(result, "value");

        if(DebugConfig.getDebugEnabled()){Log.d(PermissionResultReceiver.class.getSimpleName(), "Received Permission broadcast");}
        c_2.c().set(false);

        // Only the exact string "granted" counts as success. Any other value, including an empty
        // string, becomes an error.
        if(Checks.areEqual(result, "granted")) {
            if(DebugConfig.getDebugEnabled()){
                Log.d(PermissionResultReceiver.class.getSimpleName(), "Permission granted");
            }

            onResult.invoke(null);

        }else {
            if(DebugConfig.getDebugEnabled()) {Log.d(PermissionResultReceiver.class.getSimpleName(), result);}
            onResult.invoke(new Throwable(result));
        }

        // Stop observing once a result has been delivered
        c_2.b().m(this);
    }

    @Override
    public void b(Object itemNull) {
        // A non-String value throws ClassCastException here. Null is rejected by handleResult.
        this.handleResult((String)itemNull);
    }
}

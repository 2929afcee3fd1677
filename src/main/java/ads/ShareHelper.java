/*
 * Opens a chooser for sending plain text. The subject is the app's name, and the text is a store
 * page address built from the running package's name.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.allabex.livesatellite.gps.R;

/**
 * Shares the app: the system share chooser with the app's store link.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, context.getString(R.string.mn_share_app)));
    }
}

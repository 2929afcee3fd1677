package extensions;

import android.view.View;

/**
 * The one click helper of the app: the other names the screens use for it point here.
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}

package extensions;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

/**
 * Navigation by destination id that goes only from the destination it names, so a second tap
 * while the first move is under way does nothing.
 */
public final class NavHelper {
    private NavHelper() {
    }

    public static void navigate(NavController navController, int fromId, int toId, Bundle args, NavOptions options) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getId() == fromId) {
            navController.navigate(toId, args, options);
        }
    }
}

package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import com.allabex.livesatellite.gps.R;

/**
 * Holds the views of the home screen (home.xml): the drawer, its content and its menu.
 */
public final class HomeBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HomeButtonsBinding homeContent;

  @NonNull
  public final SettingsBinding leftMenu;

  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull HomeButtonsBinding homeContent, @NonNull SettingsBinding leftMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeContent = homeContent;
    this.leftMenu = leftMenu;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.homeContent;
      View homeContentView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentView == null) {
        break missingId;
      }
      HomeButtonsBinding homeContent = HomeButtonsBinding.bind(homeContentView);

      id = R.id.leftMenu;
      View leftMenuView = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuView == null) {
        break missingId;
      }
      SettingsBinding leftMenu = SettingsBinding.bind(leftMenuView);

      return new HomeBinding((DrawerLayout) rootView, drawerLayout, homeContent, leftMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

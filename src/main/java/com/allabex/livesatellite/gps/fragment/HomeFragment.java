/*
 * Builds the home screen: it inflates the layout, fills the home and office address fields from
 * saved locations, and wires the feature buttons and the drawer menu. Feature buttons log a
 * Firebase Analytics event and then hand their action to MainActivity, which decides when it runs;
 * drawer items act directly. The saved-location view model comes from the activity's store through
 * the producer classes. The binding is set in onCreateView, so anything that reads it must run
 * after that.
 */
package com.allabex.livesatellite.gps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.allabex.livesatellite.gps.MainActivity;
import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.room.SavedLocation;
import com.allabex.livesatellite.gps.room.SavedLocationViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdConfigBinder;
import ads.NavAnimations;
import ads.ShareHelper;

import appcontext.AppContextHolder;

import extensions.ClickHelper;
import extensions.NavHelper;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import licences.LicencesLauncher;

import org.greenrobot.compassm.CompassModule;
import org.greenrobot.radarmap.RadarMapModule;
import org.greenrobot.rate.RateDialogLauncher;
import org.greenrobot.speedgauge.SpeedGaugeModule;
import org.greenrobot.staticnotification.StaticNotificationConfig;

import ui.binding.HomeBinding;
import ui.binding.HomeButtonsBinding;
import ui.binding.SettingsBinding;

public final class HomeFragment extends Fragment {
   private HomeBinding binding;
   // Shared with the activity, so every fragment sees the same saved locations.
   private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedLocationViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));

   /**
    * The binding is null until onCreateView assigns it, and checkNotNull throws if it is read
    * before then.
    */
   private final HomeBinding getBinding() {
      HomeBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   /**
    * The first access finds or creates the view model in the activity's store; later calls reuse
    * the instance the Lazy already resolved.
    */
   private final SavedLocationViewModel getViewModel() {
      return (SavedLocationViewModel)this.viewModel.getValue();
   }

   /**
    * Passes home as the origin id, no arguments and the shared animation options to NavHelper.
    */
   private final void navigateToSavedLocations() {
      NavController navController = FragmentKt.findNavController(this);
      int fromId = R.id.homeFragment;
      int toId = R.id.savedLocationsFragment;
      Bundle args = null;
      NavAnimations animations = NavAnimations.INSTANCE;
      NavHelper.navigate(navController, fromId, toId, args, animations.buildNavOptions());
   }

   /**
    * Wires the drawer menu. Every item except exit closes the drawer after its own action.
    */
   private final void setupSettings() {
      // leftMenu is read once and reused for most items; the switch and the ad text view are
      // reached through getBinding again, which returns the same binding.
      SettingsBinding leftMenu = this.getBinding().leftMenu;
      StaticNotificationConfig.Companion notification = StaticNotificationConfig.Companion;
      SwitchCompat notificationsSwitch = this.getBinding().leftMenu.scSettingsNotifications;
      // Hands the switch to StaticNotificationConfig, which owns its state.
      notification.bindSwitch(notificationsSwitch);
      FragmentActivity activity = this.requireActivity();
      TextView textView = this.getBinding().leftMenu.adConfigTv;
      AdConfigBinder.bind(activity, textView);
      textView = leftMenu.homeTv;
      // Home only closes the drawer, since this fragment already shows the home screen.
      ClickHelper.bindClick(textView, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            getBinding().drawerLayout.closeDrawers();
         }
      });
      textView = leftMenu.rateTv;
      ClickHelper.bindClick(textView, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The result of the rate dialog needs no handling here.
            RateDialogLauncher.RateDialogLauncherFactory.fromFragment(HomeFragment.this, (shown, rated, stars) -> {
            }).promptIfEligible(true);
            getBinding().drawerLayout.closeDrawers();
         }
      });
      textView = leftMenu.shareTv;
      ClickHelper.bindClick(textView, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Context context = requireContext();
            ShareHelper.share(context);
            getBinding().drawerLayout.closeDrawers();
         }
      });
      textView = leftMenu.licencesTv;
      ClickHelper.bindClick(textView, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LicencesLauncher launcher = LicencesLauncher.INSTANCE;
            Context context = requireContext();
            launcher.show(context);
            getBinding().drawerLayout.closeDrawers();
         }
      });
      textView = leftMenu.exitTv;
      ClickHelper.bindClick(textView, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Exit works only when the host is a MainActivity; in any other activity the click is
            // ignored.
            FragmentActivity currentActivity = getActivity();
            MainActivity mainActivity = currentActivity instanceof MainActivity ? (MainActivity)currentActivity : null;
            if (mainActivity != null) {
               mainActivity.exitApp();
            }
         }
      });
   }

   private final void setupHomeButtons() {
      HomeButtonsBinding content = this.getBinding().homeContent;
      // Addresses are read once, when the view is built. The keys Default_Home and Default_Office
      // select the fixed home and office entries, and a missing entry comes back as null.
      final SavedLocation homeLocation = this.getViewModel().getLocation("Default_Home");
      final SavedLocation officeLocation = this.getViewModel().getLocation("Default_Office");
      // A null location sets null text, which leaves the field empty.
      content.homeAddress.setText(homeLocation != null ? homeLocation.getLocationAddress() : null);
      content.officeAddress.setText(officeLocation != null ? officeLocation.getLocationAddress() : null);
      ImageView menuIcon = content.icMenu;
      ClickHelper.bindClick(menuIcon, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            getBinding().drawerLayout.openDrawer(GravityCompat.START);
         }
      });
      // The click handlers capture the homeLocation and officeLocation values read above, so each
      // button acts on the state at view creation, not on later changes.
      ConstraintLayout homeButton = content.homeButton;
      ClickHelper.bindClick(homeButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Home and office log the same event name, so the logs cannot tell the two buttons
            // apart.
            trackAndOpen("home_office_button", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  // With no saved home, the add screen opens with page_type Home; otherwise the
                  // user goes to the saved locations list.
                  if (homeLocation == null) {
                     NavController navController = FragmentKt.findNavController(HomeFragment.this);
                     int fromId = R.id.homeFragment;
                     int toId = R.id.addLocationFragment;
                     Bundle args = BundleKt.bundleOf(TuplesKt.to("page_type", "Home"));
                     NavAnimations animations = NavAnimations.INSTANCE;
                     NavHelper.navigate(navController, fromId, toId, args, animations.buildNavOptions());
                  } else {
                     navigateToSavedLocations();
                  }

                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout officeButton = content.officeButton;
      ClickHelper.bindClick(officeButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_office_button", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  // Same flow as the home button, but with page_type Office.
                  if (officeLocation == null) {
                     NavController navController = FragmentKt.findNavController(HomeFragment.this);
                     int fromId = R.id.homeFragment;
                     int toId = R.id.addLocationFragment;
                     Bundle args = BundleKt.bundleOf(TuplesKt.to("page_type", "Office"));
                     NavAnimations animations = NavAnimations.INSTANCE;
                     NavHelper.navigate(navController, fromId, toId, args, animations.buildNavOptions());
                  } else {
                     navigateToSavedLocations();
                  }

                  return Unit.INSTANCE;
               }
            });
         }
      });
      // The add button goes straight to the saved locations list, not to the add screen.
      ImageView addButton = content.addButton;
      ClickHelper.bindClick(addButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_add_location", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  navigateToSavedLocations();
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout satelliteButton = content.satellliteButton;
      ClickHelper.bindClick(satelliteButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_satellite", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  NavController navController = FragmentKt.findNavController(HomeFragment.this);
                  int fromId = R.id.homeFragment;
                  int toId = R.id.satelliteFragment;
                  Bundle args = null;
                  NavAnimations animations = NavAnimations.INSTANCE;
                  NavHelper.navigate(navController, fromId, toId, args, animations.buildNavOptions());
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout radarButton = content.radarButton;
      ClickHelper.bindClick(radarButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_radar", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  // Radar, speed gauge and compass open through their own modules with the
                  // activity, instead of through the navigation graph.
                  RadarMapModule.Companion radar = RadarMapModule.Companion;
                  FragmentActivity activity = requireActivity();
                  radar.openRadarMap(activity);
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout offlineMapsButton = content.offlineMapsButton;
      ClickHelper.bindClick(offlineMapsButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_offline_maps", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  NavController navController = FragmentKt.findNavController(HomeFragment.this);
                  int fromId = R.id.homeFragment;
                  int toId = R.id.offlineMapsFragment;
                  Bundle args = null;
                  NavAnimations animations = NavAnimations.INSTANCE;
                  NavHelper.navigate(navController, fromId, toId, args, animations.buildNavOptions());
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout speedDialButton = content.speedDialButton;
      ClickHelper.bindClick(speedDialButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_speed_gauge", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  SpeedGaugeModule.Companion speedGauge = SpeedGaugeModule.Companion;
                  FragmentActivity activity = requireActivity();
                  speedGauge.launch(activity);
                  return Unit.INSTANCE;
               }
            });
         }
      });
      ConstraintLayout compassButton = content.compassButton;
      ClickHelper.bindClick(compassButton, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            trackAndOpen("home_compass", new Function0<Unit>() {
               @Override
               public final Unit invoke() {
                  CompassModule.Companion compass = CompassModule.Companion;
                  FragmentActivity activity = requireActivity();
                  compass.launch(activity);
                  return Unit.INSTANCE;
               }
            });
         }
      });
   }

   // Logs the event, then lets the activity run the action through its own flow.
   private final void trackAndOpen(String event, final Function0<Unit> action) {
      // Uses the application context held by AppContextHolder, so this call does not need the
      // fragment's context.
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
      // Passing null logs the event with no parameters.
      analytics.logEvent(event, null);
      FragmentActivity activity = this.getActivity();
      // If the host is not a MainActivity, the event is still logged but the action never runs.
      final MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity)activity : null;
      if (mainActivity != null) {
         // The action does not run here. It reaches performNavigation only when prepareNavigation
         // invokes this wrapper, so MainActivity controls its timing.
         mainActivity.prepareNavigation(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
               mainActivity.performNavigation(action);
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Reports whether the drawer is open. Needs the view to exist.
    */
   public final boolean isDrawerOpen() {
      return this.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START);
   }

   /**
    * closeDrawers closes every open drawer, not only the start one.
    */
   public final void closeDrawer() {
      this.getBinding().drawerLayout.closeDrawers();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      this.binding = HomeBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Both setups need the binding from onCreateView, so they run here and not earlier in the
      // lifecycle.
      this.setupHomeButtons();
      this.setupSettings();
   }
}

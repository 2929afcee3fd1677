package com.allabex.livesatellite.gps;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.allabex.livesatellite.gps.fragment.HomeFragment;

import org.greenrobot.rate.RateDialogLauncher;

import exit.ExitDialog;
import exit.ExitDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen: a navigation host whose graph (res/xml/nav_graph) starts at the home screen.
 * Back closes the home drawer, else leaves through the exit dialog. Coming back to the home screen
 * counts towards the rate prompt.
 */
public class MainActivity extends AppCompatActivity {
    private boolean leftHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The menu interstitial starts loading now, so the first action can already show it.
        InterstitialNativeBannerAds.INSTANCE.getInterstitialLoader(this);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navHost.getNavController().addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() != R.id.homeFragment) {
                leftHome = true;
            } else if (leftHome) {
                leftHome = false;
                RateDialogLauncher.RateDialogLauncherFactory.fromActivity(this, (dismissed, closed, rate) -> {
                }).showRateIfDue("home_return", 3, 2);
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                if (!(shown instanceof HomeFragment)) {
                    host.getNavController().navigateUp();
                } else if (((HomeFragment) shown).isDrawerOpen()) {
                    ((HomeFragment) shown).closeDrawer();
                } else {
                    exitApp();
                }
            }
        });
    }

    /** The drawer's exit item: the exit dialog when remote config allows it, else the app closes. */
    public void exitApp() {
        ExitDialog.Companion.showExitDialog(this, ExitDialogFragment.class);
    }

    /** Called before every home action: binds the menu interstitial to this screen, then goes on. */
    public void prepareNavigation(Function0<Unit> next) {
        InterstitialNativeBannerAds.INSTANCE.getInterstitialLoader(this);
        next.invoke();
    }

    /** Runs a home action after the menu interstitial, when one is due. */
    public void performNavigation(Function0<Unit> action) {
        runAction(action);
    }

    /** Runs an action of a screen hosted here (e.g. saving a place) after the menu interstitial, when one is due. */
    public void runAction(Function0<Unit> action) {
        InterstitialNativeBannerAds.INSTANCE.getInterstitialLoader(this)
                .showMenuAd("menu_inters", this, "inters_all_enabled", action::invoke);
    }
}

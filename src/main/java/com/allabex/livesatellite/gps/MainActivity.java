package com.allabex.livesatellite.gps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import exit.ExitDialog;
import exit.ExitDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen: a navigation host whose graph (res/xml/nav_graph) starts at the home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** The drawer's exit item: the exit dialog when remote config allows it, else the app closes. */
    public void exitApp() {
        ExitDialog.Companion.showExitDialog(this, ExitDialogFragment.class);
    }

    /** Called before every home action; calls next when the action may go on. */
    public void prepareNavigation(Function0<Unit> next) {
        next.invoke();
    }

    /** Runs a home action. */
    public void performNavigation(Function0<Unit> action) {
        action.invoke();
    }

    /** Runs an action of a screen hosted here (e.g. saving a place). */
    public void runAction(Function0<Unit> action) {
        action.invoke();
    }
}

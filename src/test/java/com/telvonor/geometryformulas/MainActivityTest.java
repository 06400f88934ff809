/*
 * Tests the list screen reached from the package's launcher intent: its title, its 19 rows, and
 * how a tapped row opens the formula screen with "pos" and "title" extras. It also covers the
 * privacy menu item opening a browser view and the exit confirmation dialog on back. It checks the
 * static MainActivity.count that each formula opening advances, and that both screens keep
 * fullscreen immersive flags across pause and resume. Dialog clicks and list layout post work to
 * the main looper, so the tests idle it before asserting.
 */
package com.telvonor.geometryformulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Asserts that the manifest's launcher intent resolves to MainActivity, then starts the
     * activity with that same intent.
     */
    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsTheListAndATappedRowOpensItsFormula() {
        MainActivity main = launch();
        assertEquals("Geometry Shape and Formulae", main.getSupportActionBar().getTitle().toString());
        ListView list = main.findViewById(R.id.algebra_functionList);
        // The adapter is filled during setup, but child row views exist only after the queued
        // layout runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("Circle", list.getAdapter().getItem(0));
        assertEquals("Triangle In-Circle", list.getAdapter().getItem(18));
        // performItemClick below needs a laid-out child at index 3, so at least four rows must be
        // on screen.
        assertTrue(list.getChildCount() > 3);

        list.performItemClick(list.getChildAt(3), 3, 3);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(3, opened.getIntExtra("pos", -1));
        assertEquals("Cube", opened.getStringExtra("title"));
        // Building the formula screen from the captured intent checks that the extras alone are
        // enough to show the Cube panel, with a non-zero height after layout.
        GeometryFormula formula = Robolectric.buildActivity(GeometryFormula.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(formula.findViewById(R.id.function_img).getHeight() > 0);
        assertTrue(formula.findViewById(R.id.cube).getHeight() > 0);
    }

    @Test
    public void privacyPolicyOpensTheBrowser() {
        MainActivity main = launch();
        Menu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals("Privacy Policy", menu.findItem(R.id.privacy_policy).getTitle().toString());
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.privacy_policy)));
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https", browser.getData().getScheme());
    }

    @Test
    public void backAsksBeforeExitingAndOnlyYesFinishes() {
        MainActivity main = launch();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.app_name),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dismiss is posted, so the looper must idle before isShowing() reflects it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyFifthOpeningOfAFormulaRestartsTheCount() {
        // Reset because count is static and other tests also open formula screens. Each opening
        // adds one, and the fifth wraps to 0, giving 1, 2, 3, 4, 0, 1.
        MainActivity.count = 0;
        int[] expected = {1, 2, 3, 4, 0, 1};
        for (int count : expected) {
            GeometryFormulaTest.open(0, "Circle");
            assertEquals(count, MainActivity.count);
        }
    }

    @Test
    public void eachResumeOfEitherScreenKeepsTheImmersiveFlags() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        ActivityController<?>[] screens = {Robolectric.buildActivity(MainActivity.class).setup(),
                Robolectric.buildActivity(GeometryFormula.class, GeometryFormulaTest.intent(0, "Circle")).setup()};
        for (ActivityController<?> screen : screens) {
            Activity activity = (Activity) screen.get();
            View decor = activity.getWindow().getDecorView();
            // Masking with flags lets the decor carry other visibility bits while still requiring
            // all three immersive bits.
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertEquals(flags, decor.getSystemUiVisibility() & flags);
            // Pausing and resuming checks that the flags are still set after onResume, not only
            // after the first setup.
            screen.pause().resume();
            assertEquals(flags, decor.getSystemUiVisibility() & flags);
        }
    }
}

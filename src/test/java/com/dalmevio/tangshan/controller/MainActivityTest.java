/*
 * Checks MainActivity's tab host under Robolectric. One test builds the activity and finds four
 * children in the tab bar, with the mine label on the last one. It then clicks that child, drains
 * the main looper, and expects the switcher at index 3 with its fragment shown. The other test
 * passes MAIN_TAB_INDEX 2 in the starting intent and expects the switcher to open on that tab.
 */
package com.dalmevio.tangshan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.tangshan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.MainTabConstantsKt;
import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, before either test builds an activity.
        BackendStub.start();
    }

    @Test
    public void showsFourTabsAndSwitchesOnClick() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = activity.findViewById(R.id.llMainTabs);
        // Index 3 below is the last of these four children, so a different tab count would shift
        // which tab the click reaches.
        assertEquals(4, bar.getChildCount());
        assertEquals(activity.getString(R.string.main_tab_mine), ((TextView) bar.getChildAt(3)).getText().toString());
        bar.getChildAt(3).performClick();
        // Draining the main looper runs whatever the click queued before the switcher is read;
        // skipping it could leave the old index in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.switcher.getCurrentIndex());
        assertFalse(activity.switcher.getCurrentFragment().isHidden());
    }

    @Test
    public void opensOnTheTabTheIntentNames() {
        // The extra is an int, and the activity reads it at creation, so it has to be in the
        // intent given to buildActivity.
        Intent intent = new Intent().putExtra(MainTabConstantsKt.MAIN_TAB_INDEX, 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(2, activity.switcher.getCurrentIndex());
    }
}

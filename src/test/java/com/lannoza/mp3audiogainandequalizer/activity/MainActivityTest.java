/*
 * Checks MainActivity's toolbar title, that the pick button starts AmplifyActivity, that the
 * policy menu item opens a view intent for the policy page, and that back asks before leaving,
 * with Negative keeping the screen and Positive finishing it.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.lannoza.mp3audiogainandequalizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenOpensThePickerThePolicyAndAsksBeforeExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        activity.findViewById(R.id.select_file).performClick();
        // The shadow records the started intent without launching it.
        assertEquals(AmplifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The item is passed straight to onOptionsItemSelected; true means it was handled.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.policy)));
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the page name is checked, not the host.
        assertTrue(policy.getDataString().endsWith("/privacy-policy.html"));

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative dismisses the question and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A second back shows the question again, and Positive must finish the screen once the
        // looper has run.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

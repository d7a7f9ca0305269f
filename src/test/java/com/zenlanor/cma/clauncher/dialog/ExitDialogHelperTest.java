/*
 * Opens the exit dialog on a plain Robolectric activity, checks its window height, then clicks the
 * more-themes button and expects an activity start, and clicks quit and expects the host activity
 * to finish.
 */
package com.zenlanor.cma.clauncher.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import theme.technology.impression.light.android.apple.iphone.ios.launcher.wallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogHelperTest {

    @Test
    public void showAndClick() {
        var activity = Robolectric.setupActivity(Activity.class);
        ExitDialogHelper.showExitDialog(activity);
        // The helper must have shown the dialog synchronously for this to find it.
        var dialog = ShadowDialog.getLatestDialog();
        assertEquals(310, dialog.getWindow().getAttributes().height);
        dialog.findViewById(R.id.bt_get_more_theme).performClick();
        // Robolectric records started intents instead of launching them.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.bt_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}

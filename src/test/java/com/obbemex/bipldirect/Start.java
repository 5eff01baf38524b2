/*
 * Starts the app from the command line inside Robolectric and holds the waiting and clicking
 * helpers that MainActivityTest reuses; both idle the main looper, where the Retrofit callbacks
 * are posted.
 */
package com.obbemex.bipldirect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, with Robolectric as the app's host: launches MainActivity with the pairs of
 * -Dform="key=value ..." as extras, prints the reply's dialog or toast, presses OK and prints
 * whether the screen closes. Not part of the test run; run with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Runs the main looper until the reply's dialog or toast shows, for at most millis. */
    static void awaitReply(long millis) throws InterruptedException {
        // Each pass sleeps 20 ms and then idles the main looper so posted callbacks run. The loop
        // ends at the first dialog or toast, or silently at the deadline, leaving the check to
        // callers. A dialog left over from earlier ends it at once.
        long end = System.currentTimeMillis() + millis;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses the reply dialog's OK and lets its action run. */
    static void pressOk(AlertDialog dialog) {
        // The OK is expected as the neutral button; getButton gives null if the dialog has none,
        // and the click then throws.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws InterruptedException {
        Intent intent = new Intent();
        // Pairs split on whitespace, so values cannot hold spaces; an empty or missing property
        // gives one empty string, which is skipped below.
        for (String pair : System.getProperty("form", "").split("\\s+")) {
            if (!pair.isEmpty()) {
                // Limit 2 keeps later equals signs in the value, so a=b=c gives key a and value
                // b=c; a pair without = gets an empty value.
                String[] keyValue = pair.split("=", 2);
                intent.putExtra(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        awaitReply(15_000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
            pressOk(dialog);
        } else {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("Activity finishing: " + activity.isFinishing());
    }

}

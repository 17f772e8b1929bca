/*
 * Robolectric tests that launch Main22Activity with its real layout and drive it the way a user
 * would. They click the arrow buttons (button4 moves forward, button3 moves back) and the share
 * button (button5), and they tear down and recreate the screen. Each test then checks the text in
 * tv, whether the buttons are enabled, the share chooser that was started, and the lines the ad
 * stubs write to the "Ads" log. Every test builds a fresh activity, so no screen state carries
 * over between tests.
 */
package com.garlania.durumsozleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Main22ActivityTest {

    private Main22Activity launch() {
        // setup() runs create, start and resume, so the views, listeners and restored position all
        // exist before any click.
        return Robolectric.buildActivity(Main22Activity.class).setup().get();
    }

    private static String shown(Main22Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv)).getText().toString();
    }

    private static Button button(Main22Activity activity, int id) {
        return (Button) activity.findViewById(id);
    }

    @Test
    public void launchShowsFirstText() {
        assertEquals("Durum sözü 1", shown(launch()));
    }

    @Test
    public void nextStopsAtLastEntryAndPreviousEnablesItAgain() {
        // commit() writes the value synchronously, so the activity reads it at launch. A launch
        // with nothing stored shows entry 1, so 112 opens on entry 113, and one forward click
        // reaches entry 114.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("anahtar2", 112).commit();
        Main22Activity activity = launch();
        Button next = button(activity, R.id.button4);
        next.performClick();
        assertEquals("Durum sözü 114", shown(activity));
        assertTrue(next.isEnabled());
        // Entry 114 is the last entry, so a further forward click leaves the text unchanged and
        // disables the button.
        next.performClick();
        assertEquals("Durum sözü 114", shown(activity));
        assertFalse(next.isEnabled());
        button(activity, R.id.button3).performClick();
        assertEquals("Durum sözü 113", shown(activity));
        assertTrue(next.isEnabled());
    }

    @Test
    public void previousStopsAtFirstEntryAndNextEnablesItAgain() {
        Main22Activity activity = launch();
        Button previous = button(activity, R.id.button3);
        button(activity, R.id.button4).performClick();
        previous.performClick();
        assertEquals("Durum sözü 1", shown(activity));
        assertTrue(previous.isEnabled());
        // At entry 1 a further back click keeps the text and disables the back button, mirroring
        // the forward button at the end.
        previous.performClick();
        assertFalse(previous.isEnabled());
        button(activity, R.id.button4).performClick();
        assertEquals("Durum sözü 2", shown(activity));
        assertTrue(previous.isEnabled());
    }

    @Test
    public void shareSendsShownText() {
        Main22Activity activity = launch();
        button(activity, R.id.button5).performClick();
        // The chooser intent wraps the actual send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Paylaş", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Durum sözü 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void relaunchReopensAtSavedEntry() {
        ActivityController<Main22Activity> first = Robolectric.buildActivity(Main22Activity.class).setup();
        button(first.get(), R.id.button4).performClick();
        button(first.get(), R.id.button4).performClick();
        // The new instance shows entry 3 only if the position reached by the two forward clicks
        // was persisted by the time this one was torn down.
        first.pause().stop().destroy();
        assertEquals("Durum sözü 3", shown(launch()));
    }

    @Test
    public void bannerSitsInAdSlotUntilScreenCloses() {
        ActivityController<Main22Activity> screen = Robolectric.buildActivity(Main22Activity.class).setup();
        LinearLayout slot = (LinearLayout) screen.get().findViewById(R.id.reklam);
        assertTrue(slot.getChildAt(0) instanceof AdView);
        screen.pause().stop().destroy();
        // The AdView stub writes a "destroyed" line only from destroy(), so this confirms the
        // activity destroys its banner while closing.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.endsWith("destroyed")));
    }

    @Test
    public void everyEighthArrowClickShowsInterstitial() {
        Main22Activity activity = launch();
        for (int click = 1; click <= 16; click++) {
            // Odd clicks go forward and even clicks go back, which keeps the screen between
            // entries 1 and 2, away from both ends.
            button(activity, click % 2 == 0 ? R.id.button3 : R.id.button4).performClick();
            int shown = 0;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
                shown += item.msg.contains("Interstitial") ? 1 : 0;
            }
            // The InterstitialAd stub logs once per show(), and the logs accumulate across the
            // loop. Since click / 8 uses integer division, clicks 1 to 7 expect zero lines, clicks
            // 8 to 15 expect one, and click 16 expects two.
            assertEquals(click / 8, shown);
        }
    }
}

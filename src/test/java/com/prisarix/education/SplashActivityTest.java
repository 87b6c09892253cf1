/*
 * Checks that SplashActivity fills its progress bar to a maximum of 100, then starts MainActivity
 * and finishes.
 */
package com.prisarix.education;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void progressBarFillsThenMainActivityStarts() {
        // Running AsyncTask work inline makes LoadingTask complete on the calling thread, and its
        // 50 ms pauses happen in real time. After the looper is idled, the bar is full and the
        // next activity has been started.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        ProgressBar bar = splash.findViewById(R.id.activity_splash_progress_bar);
        assertEquals(100, bar.getMax());
        assertEquals(bar.getMax(), bar.getProgress());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

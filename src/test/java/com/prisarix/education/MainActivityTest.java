/*
 * Robolectric tests for MainActivity's chapter list, share menu item and alert dialog, plus the
 * title cut in ProjectChaptersAdapter. setUp builds a fresh activity and looks up its list before
 * each test, so every test starts from a set-up screen.
 */
package com.prisarix.education;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
    }

    @Test
    public void listShowsTheChapterTitlesInAlternatingRows() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(32, adapter.getCount());
        for (int position = 0; position < 32; position++) {
            View row = adapter.getView(position, null, list);
            TextView title = row.findViewById(R.id.textView1);
            assertEquals(activity.itemDesc[position], title.getText().toString());
            // The shadow's font description confirms that the title typeface came from a font file
            // whose name ends in ab.ttf.
            assertTrue(shadowOf(title.getTypeface()).getFontDescription().getFamilyName().endsWith("ab.ttf"));
            // Odd positions expect list_selecter and even positions expect list_selecter2, so
            // position 0 gets list_selecter2 and position 1 gets list_selecter.
            int background = position % 2 == 1 ? R.drawable.list_selecter : R.drawable.list_selecter2;
            assertEquals(background, shadowOf(row.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void titlesOverOneHundredCharactersAreCut() {
        // This title has 3 + 120 = 123 characters, so the expected text is its first 100.
        String longTitle = "33 " + "x".repeat(120);
        View row = new ProjectChaptersAdapter(activity, new String[]{longTitle}).getView(0, null, list);
        TextView title = row.findViewById(R.id.textView1);
        assertEquals(longTitle.substring(0, 100), title.getText().toString());
    }

    @Test
    public void tapOnChapterOpensItsPdf() {
        for (int position = 0; position < 32; position++) {
            // The position is passed as both position and id, so row 0 must start Content with
            // t_1.pdf and row 31 with t_32.pdf.
            list.performItemClick(null, position, position);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Content.class.getName(), started.getComponent().getClassName());
            assertEquals("t_" + (position + 1) + ".pdf", started.getStringExtra("topic_name"));
        }
    }

    @Test
    public void shareItemOffersTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        // Only the ending is checked, so any text before the store link still passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.prisarix.education"));
    }

    @Test
    public void alertDialogOkClosesTheScreen() {
        activity.showAlertDialog(activity, "No connection", "Please try again", false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Please try again", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the finishing check.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests for Content. One test registers a FileProvider for the authority that Content
 * builds and launches Content with a real asset. It checks the chooser's inner view intent and
 * that the shared bytes equal the asset. The other test launches with an empty topic and expects a
 * toast, no started activity and a finishing activity.
 */
package com.prisarix.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Drives the activity through setup, so onCreate has already copied, launched and called
     * finish when this returns.
     */
    private Content start(String topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Content.class).putExtra("topic_name", topic);
        return Robolectric.buildActivity(Content.class, intent).setup().get();
    }

    @Test
    public void chapterPdfIsOfferedToAViewer() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.prisarix.education.fileprovider";
        info.grantUriPermissions = true;
        // Registers a FileProvider under the authority that Content derives from the package name,
        // so the content URI can be resolved back to the cached copy.
        Robolectric.buildContentProvider(FileProvider.class).create(info);

        Content content = start("t_3.pdf");
        Intent chooser = shadowOf(content).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream shared = content.getContentResolver().openInputStream(view.getData());
             InputStream asset = content.getAssets().open("t_3.pdf")) {
            // Reading through the content resolver shows that the URI maps to a complete copy of
            // the asset, not a truncated one.
            assertArrayEquals(asset.readAllBytes(), shared.readAllBytes());
        }
        assertTrue(content.isFinishing());
    }

    @Test
    public void missingChapterFinishesWithoutAViewer() {
        // The assertions expect the empty topic to fail in the copy step, so the catch branch
        // runs: a toast and no chooser.
        Content content = start("");
        assertNull(shadowOf(content).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(content.isFinishing());
    }
}

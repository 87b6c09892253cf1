/*
 * Copies the PDF asset named by the "topic_name" intent extra into the cache directory. It then
 * exposes the copy through a FileProvider content URI and asks the user to pick a viewer. Copying
 * and launching share one try block, so an IOException from either shows a toast and starts no
 * viewer. finish runs on both paths, so the activity never stays on screen.
 */
package com.prisarix.education;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Content extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The chapter's PDF asset is copied to the cache folder and handed to the device's viewer.
        String topic = getIntent().getStringExtra("topic_name");
        File copy = new File(getCacheDir(), topic);
        try (InputStream in = getAssets().open(topic);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and writing only the bytes just read keeps the
            // last short chunk from also writing stale data left in the buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", copy);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(uri, "application/pdf");
            // Without this grant the chosen viewer could not read the content URI, because the
            // cache directory is private to this app.
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(viewIntent, "Open using"));
        } catch (IOException e) {
            Toast.makeText(this, "This chapter could not be opened", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}

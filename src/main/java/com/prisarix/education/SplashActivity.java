/*
 * Shows a progress bar while a LoadingTask runs, then opens the chapter list and closes itself.
 * onCreate starts an interstitial ad loading and launches the task with the progress bar and this
 * activity as its listener. When the task calls back through onTaskFinished, MainActivity is
 * started and the ad is shown only if it has loaded by then.
 */
package com.prisarix.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity
        implements LoadingTask.LoadingTaskFinishedListener {
    ConnectionDetector cd;
    Boolean isInternetPresent = false;

    //Ad Definitions
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //AD Request
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        ProgressBar progressBar = findViewById(R.id.activity_splash_progress_bar);
        new LoadingTask(progressBar, this).execute("www.google.co.uk");

    }

    @Override
    public void onTaskFinished() {
        // MainActivity is started before the ad is shown, and this activity is finished, so back
        // from the chapter list leaves the app.
        completeSplash();
        displayInterstitial();
    }

    private void completeSplash() {
        startApp();
    }

    private void startApp() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void displayInterstitial() {
        // If the task finishes before the ad has loaded, the app moves on to the chapter list
        // without showing it.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}

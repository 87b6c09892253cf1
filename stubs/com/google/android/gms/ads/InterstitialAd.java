// Stand-in for the Google Mobile Ads SDK's InterstitialAd: there is no ad network here, so loadAd
// completes at once with an empty ad, and show() displays nothing and uses that ad up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}

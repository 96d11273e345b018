// Stand-in for the Google Mobile Ads AdListener; not the real library.
package com.google.android.gms.ads;

/** Callbacks of an ad view; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

// Stand-in for the interstitial ad component, an ad service that is not rebuilt: it keeps its ad
// unit and test mode, and logs each load request for its unit. No network, no ad is shown.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial implements Component {
  private String adUnitId = "";
  private boolean testMode;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
  }

  public String AdUnitID() {
    return adUnitId;
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void TestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void LoadAd() {
    Log.i("ThunkableAdMobInterstitial", "LoadAd " + adUnitId + (testMode ? " (test mode)" : ""));
  }
}

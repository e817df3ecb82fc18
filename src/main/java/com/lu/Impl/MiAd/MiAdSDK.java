/*
 * Holds the Mimo ad configuration in a lazily created singleton. initSDK copies the app and slot
 * ids from SDKParams into public fields and then starts MimoSdk with the app id. MiAd reads
 * bannerId and interstitialId, so they stay null until initSDK has run.
 */
package com.lu.Impl.MiAd;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.ixsatec.unisdk.SDKParams;

public class MiAdSDK {
    private static MiAdSDK instance;
    public static String ModuleName = "Ad";
    public String appId;
    public String bannerId;
    public String interstitialId;

    public static MiAdSDK getInstance() {
    	if (instance == null) {
    		instance = new MiAdSDK();
        }
        return instance;
    }

    private void parseSDKParams(SDKParams params){
        appId = params.getString("mi_ad_appId");
        bannerId = params.getString("mi_ad_bannerId");
        interstitialId = params.getString("mi_ad_interstitialId");
    }

    public void initSDK(Activity context,SDKParams params) {
    	// Parsing must come first, because the init call below reads appId.
    	parseSDKParams(params);
        MimoSdk.setEnableUpdate(true);
        MimoSdk.init(context,appId,"fake_app_key","fake_app_token");
        Log.v("initSD=====K",Build.VERSION.SDK_INT+"");
    }

}

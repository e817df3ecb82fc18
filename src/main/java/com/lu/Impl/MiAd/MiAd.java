/*
 * Shows Mimo banner and interstitial ads inside an Activity behind the unisdk IAd interface. The
 * constructor initializes the MiAdSDK singleton from the unisdk params, which fills in the slot
 * ids the show methods read later. dispatchEvent routes calls for the "Ad" module by function name
 * to UnityActivity.Instance. Each show method recycles the worker left from its previous call
 * before building a new one, and prints any exception instead of throwing it.
 */
package com.lu.Impl.MiAd;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;
import com.ixsatec.unisdk.IAd;
import com.ixsatec.unisdk.UniSDK;
import com.ixsatec.unisdk.UnityActivity;

import org.json.JSONObject;

public class MiAd implements IAd {
    private Activity context;
    private String TAG = "MiAd";
    /**
     * mAdWorker holds the interstitial worker and mBannerAd the banner worker; both are kept only
     * so the next show call can recycle them.
     */
    private IAdWorker mAdWorker,mBannerAd;
    /**
     * mFrameLayout is the activity's content view and mBannerLayout the box that holds the banner;
     * both are kept so the next banner call can remove the old box.
     */
    private FrameLayout mFrameLayout, mBannerLayout;

    public MiAd(Activity context){
        this.context = context;
        MiAdSDK.getInstance().initSDK(context, UniSDK.getInstance().getSDKParams());
    }

    @Override
    public void dispatchEvent(String modname, String funName, JSONObject data) {
        try {
            // Only the module name "Ad" is handled, and "hideBannerAd" and "showSplashAd" do
            // nothing. A null modname or funName throws here, and the catch below prints it.
            if (modname.equals(MiAdSDK.ModuleName)) {
                if(funName.equals("showInterstitialAd")){
                    UnityActivity.Instance.showInterstitialAd();
                }else if(funName.equals("showBannerAd")){
                    UnityActivity.Instance.showBannerAd();
                }else if(funName.equals("hideBannerAd")){

                }else if(funName.equals("showSplashAd")){

                }

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void showSplashAd() {
    }

    @Override
    public void showBannerAd() {
        try{
            // A banner shown before is recycled and its box removed, so only one stays.
            if(mBannerAd != null){
                mBannerAd.recycle();
                mFrameLayout.removeView(mBannerLayout);
            }
            mBannerLayout = new FrameLayout(context);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            final float density = metrics.density;
            // The box is 360 by 54 density-independent pixels, scaled by the screen density and
            // truncated by the cast; at density 2.75 it is 990 by 148 pixels.
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(360.0F * density), (int)(54.0F * density));
            // The content view is looked up again on each call rather than cached from the first
            // one.
            mFrameLayout = context.getWindow().getDecorView().findViewById(android.R.id.content);
            mFrameLayout.addView(mBannerLayout, params);
            // The gravity is set on the same params object that the box already holds, which anchors
            // the banner at the bottom center of the content view.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // The banner renders into the new box, not into the content view itself.
            mBannerAd = AdWorkerFactory.getAdWorker(context, mBannerLayout, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailed(String message) {
                }

                @Override
                public void onAdLoaded() {
                }
            }, AdType.AD_BANNER);
            Log.v("mBannerAd",MiAdSDK.getInstance().bannerId);
            // bannerId stays null unless the constructor's initSDK call found "mi_ad_bannerId" in
            // the params.
            mBannerAd.loadAndShow(MiAdSDK.getInstance().bannerId);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void hideBannerAd() {
    }

    @Override
    public void showVideoAd() {

    }

    @Override
    public void showInterstitialAd() {
        try{
            // The interstitial is attached to the window's decor view, so it covers the whole
            // window. An interstitial requested before is recycled first.
            if(mAdWorker != null) mAdWorker.recycle();
            // This worker only loads at first; it is shown later, from onAdLoaded, rather than
            // through loadAndShow as the banner is.
            mAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup)context.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.v(TAG,"onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.v(TAG,"onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.v(TAG,"onAdDismissed");
                }

                @Override
                public void onAdFailed(String message) {
                    Log.v(TAG,"onAdFailed");
                }

                @Override
                public void onAdLoaded() {
                    Log.v(TAG,"onAdLoaded");
                    try {
                        // This reads the field when the callback runs, so it shows whichever
                        // worker the field holds at that moment.
                        mAdWorker.show();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }, AdType.AD_INTERSTITIAL);
            // Loading starts here and completes asynchronously in onAdLoaded above.
            mAdWorker.load(MiAdSDK.getInstance().interstitialId);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


}

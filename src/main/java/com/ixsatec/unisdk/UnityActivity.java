package com.ixsatec.unisdk;

import android.app.Activity;
import android.os.Bundle;

import com.ixsatec.unisdk.plugin.UniAd;
import com.ixsatec.unisdk.plugin.UniPay;

import org.json.JSONObject;

/**
 * The game's activity. It sets the SDK going for itself and is what the plug-ins call back.
 */
public class UnityActivity extends Activity 
{
	public static UnityActivity Instance;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Instance = this;
		UniSDK.getInstance().init(this);
	}

	/**
	 * Pays for {"productId", "buyNum"} through the pay plug-in.
	 */
	public void pay(JSONObject data)
	{
		UniPay.getInstance().pay(new PayParams(data));
	}

	public void showInterstitialAd()
	{
		UniAd.getInstance().showInterstitialAd();
	}

	public void showBannerAd()
	{
		UniAd.getInstance().showBannerAd();
	}
}

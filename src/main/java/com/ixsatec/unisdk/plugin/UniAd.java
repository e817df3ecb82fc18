/*
 * Keeps one process-wide holder for the ad plug-in. init asks UniSDK to build, with the activity,
 * the class named under "adPlugin"; the other methods pass straight through to that plug-in, so
 * init has to run first.
 */
package com.ixsatec.unisdk.plugin;

import android.app.Activity;

import com.ixsatec.unisdk.IAd;
import com.ixsatec.unisdk.UniSDK;

import org.json.JSONObject;

/**
 * Holds the ad plug-in named "adPlugin" in the SDK params.
 */
public class UniAd 
{
	private static UniAd instance;
	private IAd adPlugin;

	public static UniAd getInstance()
	{
		if(instance == null)
		{
			instance = new UniAd();
		}
		
		return instance;
	}

	public void init(Activity activity)
	{
		// Each new activity calls this again, and the new plug-in replaces the old one.
		adPlugin = (IAd)UniSDK.getInstance().newPlugin("adPlugin", activity);
	}

	public void dispatchEvent(String moduleName, String funName, JSONObject data)
	{
		adPlugin.dispatchEvent(moduleName, funName, data);
	}

	public void showBannerAd()
	{
		adPlugin.showBannerAd();
	}

	public void showInterstitialAd()
	{
		adPlugin.showInterstitialAd();
	}
}

package com.ixsatec.unisdk;

import org.json.JSONObject;

/**
 * The ad plug-in of a channel.
 */
public interface IAd 
{
	void dispatchEvent(String moduleName, String funName, JSONObject data);

	void showBannerAd();

	void hideBannerAd();

	void showVideoAd();

	void showInterstitialAd();
}

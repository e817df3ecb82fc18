// Stand-in for the Mimo ad SDK (an ad service), written from its callers here: no ad server is reached.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener
{
	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String message);

	void onAdLoaded();
}

// Stand-in for the Mimo ad SDK (an ad service), written from its callers here: no ad server is reached.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker
{
	/** Loads the ad of the slot; the listener hears onAdLoaded, or onAdFailed for an empty id. */
	void load(String slotId);

	/** Shows the loaded ad in the container and calls onAdPresent. */
	void show();

	void loadAndShow(String slotId);

	/** Drops a load still pending and takes the shown ad out of the container. */
	void recycle();
}

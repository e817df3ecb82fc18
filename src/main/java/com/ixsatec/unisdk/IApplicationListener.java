/*
 * Lifecycle hooks that UniSDK calls on every listener it built from the params, once for each
 * matching Application callback.
 */
package com.ixsatec.unisdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the Application's lifecycle from UniSDK.
 */
public interface IApplicationListener 
{
	void onProxyCreate();

	void onProxyAttachBaseContext(Context context);

	void onProxyConfigurationChanged(Configuration newConfig);

	void onProxyTerminate();
}

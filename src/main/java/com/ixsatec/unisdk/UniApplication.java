/*
 * Passes each Application lifecycle callback on to UniSDK after the platform's own handling.
 * attachBaseContext comes first; that is where UniSDK loads the params and builds the listeners
 * that the later callbacks reach.
 */
package com.ixsatec.unisdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's Application: forwards its lifecycle to UniSDK.
 */
public class UniApplication extends Application 
{
	@Override
	protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
		// This runs before onCreate, so the listeners already exist when onAppCreate loops over
		// them.
		UniSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		UniSDK.getInstance().onAppCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		UniSDK.getInstance().onAppConfigurationChanged(newConfig);
	}

	@Override
	public void onTerminate()
	{
		super.onTerminate();
		UniSDK.getInstance().onAppTerminate();
	}
}

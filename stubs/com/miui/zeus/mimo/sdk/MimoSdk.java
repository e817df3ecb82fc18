// Stand-in for the Mimo ad SDK (an ad service), written from its callers here: no ad server is reached.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk
{
	private static String appId;

	public static void setEnableUpdate(boolean enable)
	{
		
	}

	public static void init(Context context, String _appId, String appKey, String appToken)
	{
		appId = _appId;
	}

	/** The app id that init got. */
	public static String getAppId()
	{
		return appId;
	}
}

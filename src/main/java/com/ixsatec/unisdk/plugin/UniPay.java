/*
 * Keeps one process-wide holder for the pay plug-in, which UniSDK builds from the class named
 * under "payPlugin". dispatchEvent and pay call straight through to it, so init has to run before
 * them.
 */
package com.ixsatec.unisdk.plugin;

import android.app.Activity;

import com.ixsatec.unisdk.IPay;
import com.ixsatec.unisdk.PayParams;
import com.ixsatec.unisdk.UniSDK;

import org.json.JSONObject;

/**
 * Holds the pay plug-in named "payPlugin" in the SDK params.
 */
public class UniPay 
{
	private static UniPay instance;
	private IPay payPlugin;

	public static UniPay getInstance()
	{
		if(instance == null)
		{
			instance = new UniPay();
		}
		
		return instance;
	}

	public void init(Activity activity)
	{
		// Each init replaces the plug-in, so it always belongs to the latest activity.
		payPlugin = (IPay)UniSDK.getInstance().newPlugin("payPlugin", activity);
	}

	public void dispatchEvent(String moduleName, String funName, JSONObject data)
	{
		payPlugin.dispatchEvent(moduleName, funName, data);
	}

	public void pay(PayParams data)
	{
		payPlugin.pay(data);
	}
}

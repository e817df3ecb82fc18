/*
 * Keeps one process-wide holder for the user plug-in, which UniSDK builds from the class named
 * under "userPlugin". dispatchEvent and login forward to it, so init has to run first.
 */
package com.ixsatec.unisdk.plugin;

import android.app.Activity;

import com.ixsatec.unisdk.IUser;
import com.ixsatec.unisdk.UniSDK;

import org.json.JSONObject;

/**
 * Holds the user plug-in named "userPlugin" in the SDK params.
 */
public class UniUser 
{
	private static UniUser instance;
	private IUser userPlugin;

	public static UniUser getInstance()
	{
		if(instance == null)
		{
			instance = new UniUser();
		}
		
		return instance;
	}

	public void init(Activity activity)
	{
		userPlugin = (IUser)UniSDK.getInstance().newPlugin("userPlugin", activity);
	}

	public void dispatchEvent(String moduleName, String funName, JSONObject data)
	{
		userPlugin.dispatchEvent(moduleName, funName, data);
	}

	/**
	 * Lets code call login directly, outside the game's event path.
	 */
	public void login()
	{
		userPlugin.login();
	}
}

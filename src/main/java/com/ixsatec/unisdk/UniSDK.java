package com.ixsatec.unisdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ixsatec.unisdk.plugin.UniAd;
import com.ixsatec.unisdk.plugin.UniPay;
import com.ixsatec.unisdk.plugin.UniUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Joins the game, the Application and the channel plug-ins: loads the SDK params when the
 * Application starts, forwards its lifecycle to the application listeners, creates the plug-ins
 * for the game activity and routes each game event to every plug-in.
 */
public class UniSDK 
{
	private static UniSDK instance;

	private Application application;
	private SDKParams sdkParams;
	private List<IApplicationListener> applicationListeners = new ArrayList<IApplicationListener>();

	public static UniSDK getInstance()
	{
		if(instance == null)
		{
			instance = new UniSDK();
		}
		
		return instance;
	}

	public SDKParams getSDKParams()
	{
		return sdkParams;
	}

	public Application getApplication()
	{
		return application;
	}

	/**
	 * Loads the params and the application listeners named in them (comma-separated class names
	 * under "applicationListener").
	 */
	public void onAppAttachBaseContext(Application _application, Context base)
	{
		application = _application;
		applicationListeners.clear();
		
		try
		{
			sdkParams = new SDKParams(base.getAssets().open(SDKParams.FILE_NAME));
			
			for(String name : sdkParams.getString("applicationListener").split(","))
			{
				applicationListeners.add((IApplicationListener)Class.forName(name.trim()).getDeclaredConstructor().newInstance());
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		for(IApplicationListener listener : applicationListeners)
		{
			listener.onProxyAttachBaseContext(base);
		}
	}

	public void onAppCreate()
	{
		for(IApplicationListener listener : applicationListeners)
		{
			listener.onProxyCreate();
		}
	}

	public void onAppConfigurationChanged(Configuration newConfig)
	{
		for(IApplicationListener listener : applicationListeners)
		{
			listener.onProxyConfigurationChanged(newConfig);
		}
	}

	public void onAppTerminate()
	{
		for(IApplicationListener listener : applicationListeners)
		{
			listener.onProxyTerminate();
		}
	}

	/**
	 * Creates the user, pay and ad plug-ins for the game activity.
	 */
	public void init(Activity activity)
	{
		UniUser.getInstance().init(activity);
		UniPay.getInstance().init(activity);
		UniAd.getInstance().init(activity);
	}

	/**
	 * Creates the plug-in whose class name the params hold under key; it takes the activity.
	 * Returns null, with the stack trace printed, when the class can't be made.
	 */
	public Object newPlugin(String key, Activity activity)
	{
		try
		{
			Class<?> pluginClass = Class.forName(sdkParams.getString(key));
			
			return pluginClass.getConstructor(Activity.class).newInstance(activity);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Hands an event from the game to every plug-in; each one picks the events it handles.
	 */
	public void dispatchEvent(String moduleName, String funName, JSONObject data)
	{
		UniUser.getInstance().dispatchEvent(moduleName, funName, data);
		UniPay.getInstance().dispatchEvent(moduleName, funName, data);
		UniAd.getInstance().dispatchEvent(moduleName, funName, data);
	}
}

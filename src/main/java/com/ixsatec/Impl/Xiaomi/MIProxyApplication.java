/*
 * Initializes the MiCommplatform SDK when the proxied application is created. It builds a
 * MiAppInfo from the appId and appKey strings in UniSDK's SDK params and passes it, with UniSDK's
 * Application object, to Init. The other lifecycle hooks do nothing.
 */
package com.ixsatec.Impl.Xiaomi;

import android.content.Context;
import android.content.res.Configuration;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.ixsatec.unisdk.IApplicationListener;
import com.ixsatec.unisdk.UniSDK;

public class MIProxyApplication implements IApplicationListener 
{
				
	//初始化SDK					
	@Override
	public void onProxyCreate() 
	{

		MiAppInfo appInfo = new MiAppInfo();
		
		appInfo.setAppId(UniSDK.getInstance().getSDKParams().getString("appId"));
		appInfo.setAppKey(UniSDK.getInstance().getSDKParams().getString("appKey"));
		
		MiCommplatform.Init(UniSDK.getInstance().getApplication(), appInfo);
	}

	@Override
	public void onProxyAttachBaseContext(Context context) {
		
	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onProxyTerminate() {
		
	}

}

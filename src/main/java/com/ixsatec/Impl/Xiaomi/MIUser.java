/*
 * Wraps MiCommplatform login and exit for the game. Constructing an instance starts a login at
 * once, and result code 0 sets the shared MISDK.isLogin flag that MIPay reads before paying. An
 * "SDK"/"ExitSDK" event runs exit(). When the exit callback gives code 10001, exit() reports back
 * through Extersion.response under those same names. The remaining IUser methods are empty, and
 * isSupport returns false for every function type.
 */
package com.ixsatec.Impl.Xiaomi;

import android.app.Activity;
import android.util.Log;

import com.AneAndroid.Extersion;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.ixsatec.unisdk.IUser;
import com.ixsatec.unisdk.UserExtraData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MIUser implements IUser
{
	private Activity context;

	public MIUser(Activity _context)
	{
		context = _context;
		
		//加载登录、用户退出游戏等功能。
		login();
	}
		
	@Override
	public void dispatchEvent(String moduleName, String funName, JSONObject data) {
				
		if(moduleName.equals(MISDK.ModuleName) && funName.equals("ExitSDK")) exit();
	}
	
	@Override
	public void login() 
	{
		Log.d("UniSDK", "调用登录功能...");
		MiCommplatform.getInstance().miLogin(context, new OnLoginProcessListener() 
		{
			
			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				
				Log.v("UniSDK",code + " ");
				
				switch(code)
				{
					case 0://登录成功
						// This is the flag's only assignment, so failed logins leave it unchanged,
						// and a later failure does not clear an earlier success.
						MISDK.getInstance().isLogin = true;
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	public void switchLogin() 
	{
		
	}

	@Override
	public void logout() 
	{
		
	}

	@Override
	public void submitExtraData(UserExtraData data)
	{
		
	}

	@Override
	public void exit() 
	{
		
		MiCommplatform.getInstance().miAppExit(context, new OnExitListner() {
			
			@Override
			public void onExit(int code) {
				// Any other exit code sends no response to the game.
				if (code == 10001) {
					//通知游戏退出
					
					Map<String , String> dicResult = new HashMap<String , String> ();
					dicResult.put("result", "true");
					
					Extersion.response(MISDK.ModuleName, "ExitSDK", dicResult);
				}
			}
		});
	}

	@Override
	public void realNameRegister() 
	{
		
	}

	@Override
	public void queryAntiAddiction() 
	{
		
	}

	@Override
	public boolean isSupport(int functionType) 
	{
		return false;
	}

	@Override
	public void register() 
	{
		
	}

	@Override
	public void loginFacebook() {
		
	}

	@Override
	public void enterUserCenter() {
		
	}

	@Override
	public void loginCustom(String type) {
		
	}

}

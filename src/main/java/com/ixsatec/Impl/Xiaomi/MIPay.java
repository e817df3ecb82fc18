/*
 * Routes purchase requests to the MiCommplatform payment SDK. An "SDK"/"Pay" event is handed to
 * UnityActivity.Instance.pay. pay() then checks the shared MISDK.isLogin flag: if it is false, it
 * starts a login through UniUser; otherwise it builds a MiBuyInfo and calls miUniPay. A success
 * code from the payment listener is sent back through Extersion.response under the same module and
 * function names that routed the request.
 */
package com.ixsatec.Impl.Xiaomi;

import android.app.Activity;
import android.os.RemoteException;

import com.AneAndroid.Extersion;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.ixsatec.unisdk.IPay;
import com.ixsatec.unisdk.PayParams;
import com.ixsatec.unisdk.UniSDK;
import com.ixsatec.unisdk.UnityActivity;
import com.ixsatec.unisdk.plugin.UniUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MIPay implements IPay
{

	private Activity context;
	public static String FunName = "Pay";

	public MIPay(Activity _context)
	{
		context = _context;
	}
	
	@Override
	public void dispatchEvent(String moduleName, String funName, JSONObject data) {
			
		if(moduleName.equals(MISDK.ModuleName) && funName.equals(MIPay.FunName)) UnityActivity.Instance.pay(data);
	}
	
	@Override
	public void pay(PayParams data) {
			
		// When not logged in, the purchase is dropped and only a login starts, so the caller must
		// request payment again once login succeeds.
		if(MISDK.getInstance().isLogin == false)
		{
			//未先登录平台,重新登录
			UniUser.getInstance().login();
		}
		else
		{
			// The order id is the current epoch time in milliseconds as a decimal string, so two
			// purchases started in the same millisecond share an id.
			String orderID = System.currentTimeMillis() + "";
						
			MiBuyInfo miBuyInfo = new MiBuyInfo();
			miBuyInfo.setCpOrderId(orderID);
			// The platform product code comes from the SDK params under "mi_" plus the game's
			// product id, e.g. product id 5 reads key "mi_5".
			miBuyInfo.setProductCode(UniSDK.getInstance().getSDKParams().getString ("mi_" + data.getProductId()));
						
			miBuyInfo.setCount(data.getBuyNum());
			try {
				
				MiCommplatform.getInstance().miUniPay(context, miBuyInfo, new OnPayProcessListener() {
					
					@Override
					public void finishPayProcess(int code) {
						// Only code 0 produces a response; any other code returns with nothing
						// sent back.
						switch (code) {
							case 0:
								
								//支付成功
								SendPayResult(true);
								break;
	
							default:
								break;
						}
					}
				});
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 发送支付消息
	 * @param result
	 */
	private void SendPayResult(boolean result)
	{
		Map<String , String> dicResult = new HashMap<String , String> ();
		dicResult.put("result", result ? "onSuccess" : "onFailure");

		
		Extersion.response(MISDK.ModuleName, MIPay.FunName, dicResult);
	}

}

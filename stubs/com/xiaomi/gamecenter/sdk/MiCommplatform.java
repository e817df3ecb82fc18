// Stand-in for the Xiaomi game SDK (a sign-in and billing service), written from its callers here.
// No account or payment server is reached: it keeps what Init got and refuses login and pay
// before Init. Login answers code 0 and exit 10001 (the player confirmed), unless set otherwise;
// payment answers unpaid unless a test's own call sets the code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform
{
	/** The code for a login or payment asked for before Init. */
	public static final int CODE_NOT_INIT = -1;
	/** The code for a payment that was not made. */
	public static final int CODE_UNPAID = 1;

	private static MiCommplatform instance = new MiCommplatform(null, null);

	private final Context context;
	private final MiAppInfo appInfo;
	private int loginCode = 0;
	private int payCode = CODE_UNPAID;
	private int exitCode = 10001;
	private MiBuyInfo lastBuyInfo;

	private MiCommplatform(Context context, MiAppInfo appInfo)
	{
		this.context = context;
		this.appInfo = appInfo;
	}

	public static void Init(Context context, MiAppInfo appInfo)
	{
		instance = new MiCommplatform(context, appInfo);
	}

	public static MiCommplatform getInstance()
	{
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener)
	{
		int code = appInfo == null ? CODE_NOT_INIT : loginCode;
		listener.finishLoginProcess(code, code == 0 ? new MiAccountInfo() : null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) throws RemoteException
	{
		if(appInfo == null)
		{
			listener.finishPayProcess(CODE_NOT_INIT);
			return;
		}
		lastBuyInfo = buyInfo;
		listener.finishPayProcess(payCode);
	}

	public void miAppExit(Activity activity, OnExitListner listener)
	{
		listener.onExit(exitCode);
	}

	public Context getContext()
	{
		return context;
	}

	public MiAppInfo getAppInfo()
	{
		return appInfo;
	}

	/** The last MiBuyInfo that miUniPay took after Init. */
	public MiBuyInfo getLastBuyInfo()
	{
		return lastBuyInfo;
	}

	public void setLoginCode(int loginCode)
	{
		this.loginCode = loginCode;
	}

	public void setPayCode(int payCode)
	{
		this.payCode = payCode;
	}

	public void setExitCode(int exitCode)
	{
		this.exitCode = exitCode;
	}
}

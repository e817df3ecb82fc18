// Stand-in for the Xiaomi game SDK (a sign-in and billing service), written from its callers here.
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener
{
	void finishLoginProcess(int code, MiAccountInfo accountInfo);
}

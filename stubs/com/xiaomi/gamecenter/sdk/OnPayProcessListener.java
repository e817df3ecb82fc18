// Stand-in for the Xiaomi game SDK (a sign-in and billing service), written from its callers here.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener
{
	void finishPayProcess(int code);
}

package com.ixsatec.unisdk;

import org.json.JSONObject;

/**
 * The pay plug-in of a channel.
 */
public interface IPay 
{
	void dispatchEvent(String moduleName, String funName, JSONObject data);

	void pay(PayParams data);
}

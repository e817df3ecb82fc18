package com.ixsatec.unisdk;

import org.json.JSONObject;

/**
 * The user plug-in of a channel: login, exit and the account functions the game may call.
 */
public interface IUser 
{
	void dispatchEvent(String moduleName, String funName, JSONObject data);

	void login();

	void switchLogin();

	void logout();

	void submitExtraData(UserExtraData data);

	void exit();

	void realNameRegister();

	void queryAntiAddiction();

	boolean isSupport(int functionType);

	void register();

	void loginFacebook();

	void enterUserCenter();

	void loginCustom(String type);
}

package com.ixsatec.unisdk;

import com.AneAndroid.Extersion;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.List;

/**
 * The game's part: opens the extension's context and calls its function as the AIR game does.
 */
final class Game
{
	final FREContext context = new Extersion().createContext("");

	void send(String moduleName, String funName, String json)
	{
		FREObject[] args = { FREObject.newObject(moduleName), FREObject.newObject(funName), FREObject.newObject(json) };
		context.getFunctions().get(Extersion.FunName).call(context, args);
	}

	/** The status events that came back, each as {code, level}. */
	List<String[]> events()
	{
		return context.getStatusEvents();
	}
}

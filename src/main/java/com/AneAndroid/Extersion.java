package com.AneAndroid;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixsatec.unisdk.UniSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The AIR native extension between the game and UniSDK. The game calls the context's function
 * "dispatchEvent" with module name, function name and JSON text; results go back to the game as
 * status events of that context, with code "module/function" and the result's JSON text as level.
 */
public class Extersion implements FREExtension
{
	public static final String FunName = "dispatchEvent";

	private static FREContext context;

	@Override
	public void initialize() {
		
	}

	@Override
	public FREContext createContext(String contextType) {
		
		context = new FREContext() {
			
			@Override
			public Map<String, FREFunction> getFunctions() {
				
				Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
				functions.put(FunName, new FREFunction() {
					
					@Override
					public FREObject call(FREContext ctx, FREObject[] args) {
						try {
							UniSDK.getInstance().dispatchEvent(args[0].getAsString(), args[1].getAsString(), new JSONObject(args[2].getAsString()));
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
				});
				return functions;
			}

			@Override
			public void dispose() {
				
			}
		};
		return context;
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * Sends data to the game as JSON text, for the event funName of module moduleName.
	 */
	public static void response(String moduleName, String funName, Map<String, String> data)
	{
		context.dispatchStatusEventAsync(moduleName + "/" + funName, new JSONObject(data).toString());
	}
}

/*
 * Lazily created singleton holding the login flag that MIUser sets and MIPay checks.
 */
package com.ixsatec.Impl.Xiaomi;

public class MISDK 
{
	private static MISDK instance;
	public static String ModuleName = "SDK";
	
	public boolean isLogin;

	public static MISDK getInstance()
	{			
		if(instance == null)
		{
			instance = new MISDK();
		}
		
		return instance;
	}

}

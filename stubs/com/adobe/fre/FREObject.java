// Stand-in for the Adobe AIR runtime's Java API (the game engine host): a string value, which is
// all the game hands Extersion.
package com.adobe.fre;

public class FREObject
{
	private final String value;

	private FREObject(String value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public String getAsString()
	{
		return value;
	}
}

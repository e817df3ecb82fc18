package com.ixsatec.unisdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK params: the key=value lines of the params file in the app's assets.
 */
public class SDKParams 
{
	public static final String FILE_NAME = "unisdk.properties";

	private Properties properties = new Properties();

	public SDKParams(InputStream in) throws IOException
	{
		try
		{
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Returns the value for key, or null when the file has no such key.
	 */
	public String getString(String key)
	{
		return properties.getProperty(key);
	}
}

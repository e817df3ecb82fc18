// Stand-in for the Adobe AIR runtime's Java API (the game engine host): only what Extersion calls.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}

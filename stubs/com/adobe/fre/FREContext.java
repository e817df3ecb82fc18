// Stand-in for the Adobe AIR runtime's Java API (the game engine host). The runtime would hand
// status events to the game's code; this one keeps them, so the game's part can read them.
package com.adobe.fre;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public void dispatchStatusEventAsync(String code, String level)
	{
		statusEvents.add(new String[] { code, level });
	}

	/** The status events sent so far, each as {code, level}. */
	public List<String[]> getStatusEvents()
	{
		return statusEvents;
	}
}

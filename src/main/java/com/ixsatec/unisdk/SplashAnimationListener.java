/*
 * Ends the splash once its fade finishes. It looks up UnityActivity by name, starts it from the
 * given SplashActivity and finishes that activity. The start and repeat callbacks do nothing.
 */
package com.ixsatec.unisdk;

import android.content.Intent;
import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener 
{
	private SplashActivity activity;
	
	SplashAnimationListener(SplashActivity _activity)
	{
		activity = _activity;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation)
	{
		try
        {


            Class<?> unityClass = Class.forName("com.ixsatec.unisdk.UnityActivity");

            Intent intent = new Intent(activity, unityClass);
            activity.startActivity(intent);

            // Finishing after startActivity keeps the splash out of the back stack, and a failed
            // class lookup skips both calls.
            activity.finish();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
				
	}

}

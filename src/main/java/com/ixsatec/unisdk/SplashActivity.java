/*
 * Shows a splash image that fades from transparent to opaque over 2000 ms, then hands off to
 * UnityActivity. The layout and view ids are looked up by name at runtime through getIdentifier,
 * so these resources must exist in the host app's package. onCreate builds the same fade inline
 * that playSplashAnimation builds. When the fade ends, SplashAnimationListener starts
 * UnityActivity and finishes this activity.
 */
package com.ixsatec.unisdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class SplashActivity extends Activity 
{
	private void playSplashAnimation(){
		
		//定义动画
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		//循环模式
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		//循环1次
		alphaAnimation.setRepeatCount(0);
		// REVERSE mode only acts between repeats, and the repeat count is 0, so the fade runs once
		// from 0 to 1.
		alphaAnimation.setDuration(2000);
		
		//应用动画
		ImageView splashImg = findViewById(getResources().getIdentifier("uni_splash_img", "id", getPackageName()));
		
		//如果没有获取到，则从已显示的启动图布局 uni_splash_layout 中获取
		if(splashImg == null)
		{
			// If neither uni_splash_img nor uni_splash_layout is in the layout, findViewById
			// returns null and the lines below throw.
			int splashViewID = getResources().getIdentifier("uni_splash_layout", "id", getPackageName());
			
			RelativeLayout splashLayout = findViewById(splashViewID);
			
			/*
			 * 注意！！！：若SDK自行添加启动图的布局，请把启动图布局中的第一个View设置为启动图的ImageView
			 */
			splashImg = (ImageView)splashLayout.getChildAt(0);
		}
		
		// setAnimation only attaches the fade; it starts when the view is first drawn, after
		// onCreate returns.
		splashImg.setAnimation(alphaAnimation);
		
		alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
	}

    /**
     * openUnityActivity.
     */
    private void openUnityActivity()
    {

        try
        {


            // Loading by name means a missing class is caught and printed, with neither
            // startActivity nor finish run, so the splash stays on screen.
            Class<?> unityClass= Class.forName("com.ixsatec.unisdk.UnityActivity");

            Intent intent = new Intent(this, unityClass);
            startActivity(intent);

            // Finishing keeps the splash out of the back stack, so Back from UnityActivity does
            // not return to it.
            finish();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// getIdentifier returns 0 when no layout named uni_splash exists in the package.
		int layoutID = getResources().getIdentifier("uni_splash", "layout", getPackageName());
		
		setContentView(layoutID);

		/**
		 * 设置启动界面
		 */
		
		//定义动画
				AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
				//循环模式
				alphaAnimation.setRepeatMode(Animation.REVERSE);
				//循环1次
				alphaAnimation.setRepeatCount(0);
				alphaAnimation.setDuration(2000);
				
				//应用动画
				ImageView splashImg = findViewById(getResources().getIdentifier("uni_splash_img", "id", getPackageName()));
				
				//如果没有获取到，则从已显示的启动图布局 uni_splash_layout 中获取
				if(splashImg == null)
				{
					int splashViewID = getResources().getIdentifier("uni_splash_layout", "id", getPackageName());
					
					RelativeLayout splashLayout = findViewById(splashViewID);
					
					/*
					 * 注意！！！：若SDK自行添加启动图的布局，请把启动图布局中的第一个View设置为启动图的ImageView
					 */
					splashImg = (ImageView)splashLayout.getChildAt(0);
				}
				
				splashImg.setAnimation(alphaAnimation);

				// The listener is set before the first frame is drawn, so onAnimationEnd still
				// fires and opens UnityActivity.
				alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
	
}

}

/*
 * Checks start-up under Robolectric. The Application is expected to be UniApplication, and
 * MiCommplatform is expected to hold its init data before any activity starts. The splash opens
 * UnityActivity once its fade ends, and creating UnityActivity builds the plug-ins and logs in.
 * MISDK's login flag is static state shared between tests, so the tests that check it set it to
 * false first.
 */
package com.ixsatec.unisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixsatec.Impl.Xiaomi.MISDK;
import com.ixsatec.unisdk.plugin.UniUser;
import com.lu.Impl.MiAd.MiAdSDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void applicationInitsXiaomiSdkFromParamsFile()
	{
		Application app = RuntimeEnvironment.getApplication();

		assertTrue(app instanceof UniApplication);
		// MiCommplatform is expected to hold the very Application object that Robolectric created.
		assertSame(app, MiCommplatform.getInstance().getContext());
		assertEquals("2882303761500000001", MiCommplatform.getInstance().getAppInfo().getAppId());
		assertEquals("5700000000001", MiCommplatform.getInstance().getAppInfo().getAppKey());
	}

	@Test
	public void splashOpensUnityActivityWhenFadeEnds()
	{
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
		// No activity is started while the splash is only resumed; the start of UnityActivity is
		// expected only after the splash becomes visible and the looper runs.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		splash.visible();
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(UnityActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
	}

	/** A splash layout of an SDK's own: no uni_splash_img, the image is the first view of uni_splash_layout. */
	public static class OwnLayoutSplashActivity extends SplashActivity
	{
		/**
		 * Replaces the layout with one whose id is uni_splash_layout and whose only child is a
		 * plain image, with no uni_splash_img.
		 */
		@Override
		public void setContentView(int layoutID)
		{
			RelativeLayout layout = new RelativeLayout(this);
			layout.setId(getResources().getIdentifier("uni_splash_layout", "id", getPackageName()));
			layout.addView(new ImageView(this));
			setContentView(layout);
		}
	}

	@Test
	public void splashWithoutImageIdFadesFirstViewOfSplashLayout()
	{
		ActivityController<OwnLayoutSplashActivity> splash = Robolectric.buildActivity(OwnLayoutSplashActivity.class).setup();
		// Reaching UnityActivity here shows that the fade still ran without a uni_splash_img view.
		shadowOf(Looper.getMainLooper()).idle();

		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(UnityActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void unityActivityCreatesPlugins()
	{
		// Reset first, because the flag is static and an earlier test may have left it true.
		MISDK.getInstance().isLogin = false;

		UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();

		assertSame(activity, UnityActivity.Instance);
		assertTrue(MISDK.getInstance().isLogin);
		assertEquals("example_interstitial_slot", MiAdSDK.getInstance().interstitialId);
	}

	@Test
	public void loginSetsFlagOnlyOnCodeZero()
	{
		MISDK.getInstance().isLogin = false;
		// With login code 5, the login made when the activity is created must leave the flag
		// false; the direct login that follows, with code 0, then sets it.
		MiCommplatform.getInstance().setLoginCode(5);
		Robolectric.buildActivity(UnityActivity.class).setup();
		assertFalse(MISDK.getInstance().isLogin);

		MiCommplatform.getInstance().setLoginCode(0);
		UniUser.getInstance().login();
		assertTrue(MISDK.getInstance().isLogin);
	}
}

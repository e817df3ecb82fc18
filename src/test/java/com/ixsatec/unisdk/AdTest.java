/*
 * Checks the ad path from end to end. Each test sets up a UnityActivity, which creates the
 * plug-ins, and then Game sends "Ad" events through the extension as the AIR game would. Ads load
 * on the main looper, so each test idles the looper before it looks at the views. Interstitials
 * are expected in the window's decor view, and banners in the content view.
 */
package com.ixsatec.unisdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lu.Impl.MiAd.MiAdSDK;
import com.miui.zeus.mimo.sdk.MimoSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest
{
	private final Game game = new Game();
	private UnityActivity activity;
	private ViewGroup decor;
	private ViewGroup content;

	@Before
	public void startGame()
	{
		activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
		decor = (ViewGroup)activity.getWindow().getDecorView();
		content = (ViewGroup)activity.findViewById(android.R.id.content);
	}

	@Test
	public void adSdkInitTakesIdsFromParamsFile()
	{
		// These ids were set when the activity was created in startGame, so this test sends no
		// event.
		assertEquals("2882303761500000001", MimoSdk.getAppId());
		assertEquals("example_banner_slot", MiAdSDK.getInstance().bannerId);
		assertEquals("example_interstitial_slot", MiAdSDK.getInstance().interstitialId);
	}

	@Test
	public void interstitialShowsInDecorViewOnceLoaded()
	{
		int before = decor.getChildCount();

		game.send("Ad", "showInterstitialAd", "{}");
		// Nothing shows yet, because the load is posted to the main looper and has not run.
		assertEquals(before, decor.getChildCount());

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, decor.getChildCount());
		assertEquals("example_interstitial_slot", decor.getChildAt(before).getContentDescription());
	}

	@Test
	public void bannerShowsInBoxAtBottomCentreOfContent()
	{
		game.send("Ad", "showBannerAd", "{}");
		shadowOf(Looper.getMainLooper()).idle();

		// The banner's box is read as the content view's last child.
		ViewGroup box = (ViewGroup)content.getChildAt(content.getChildCount() - 1);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)box.getLayoutParams();
		float density = activity.getResources().getDisplayMetrics().density;
		// At a density of 2.0 the box is 720 by 108 pixels; the int cast drops any fraction.
		assertEquals((int)(360 * density), params.width);
		assertEquals((int)(54 * density), params.height);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertEquals("example_banner_slot", box.getChildAt(0).getContentDescription());
	}

	@Test
	public void showingBannerAgainReplacesTheOldOne()
	{
		int contentChildren = content.getChildCount();

		game.send("Ad", "showBannerAd", "{}");
		game.send("Ad", "showBannerAd", "{}");
		shadowOf(Looper.getMainLooper()).idle();

		// A second show must leave one box holding a single ad, not two.
		assertEquals(contentChildren + 1, content.getChildCount());
		assertEquals(1, ((ViewGroup)content.getChildAt(contentChildren)).getChildCount());
	}

	@Test
	public void otherAdFunctionShowsNothing()
	{
		int decorChildren = decor.getChildCount();
		int contentChildren = content.getChildCount();

		// Only showInterstitialAd and showBannerAd are expected to add views.
		game.send("Ad", "hideBannerAd", "{}");
		game.send("Ad", "showVideoAd", "{}");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(decorChildren, decor.getChildCount());
		assertEquals(contentChildren, content.getChildCount());
	}
}

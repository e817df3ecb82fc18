/*
 * Runs the whole start-up as one printed walk instead of a set of assertions. It reads the
 * Application and MiCommplatform's init data, drives the launch intent through the splash into
 * UnityActivity, then sends pay, exit and ad events through a Game. It prints what comes back and
 * which views the ads added. The steps depend on one another: the splash's next intent starts
 * UnityActivity, and that activity builds the plug-ins the events reach.
 */
package com.ixsatec.unisdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatec.Impl.Xiaomi.MISDK;
import com.lu.Impl.MiAd.MiAdSDK;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric as a user would: the launcher opens the splash, the fade runs
 * to its end into UnityActivity, then the game sends its events through the extension.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		System.out.println("Xiaomi SDK Init: appId=" + MiCommplatform.getInstance().getAppInfo().getAppId()
			+ " appKey=" + MiCommplatform.getInstance().getAppInfo().getAppKey());

		// The launcher intent for the package, so the splash gets the same intent a launch from
		// the home screen would.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("Launcher opens: " + launch.getComponent().getClassName());
		// Under Robolectric, uptimeMillis reads the simulated clock, so the printed time is
		// simulated time.
		long started = SystemClock.uptimeMillis();
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		System.out.println("Splash fade ended after " + (SystemClock.uptimeMillis() - started) + " ms, splash finishing: "
			+ splash.get().isFinishing() + ", opens: " + next.getComponent().getClassName());

		// Started with the splash's own outgoing intent, as the system would start it.
		UnityActivity activity = Robolectric.buildActivity(UnityActivity.class, next).setup().get();
		System.out.println("UnityActivity.Instance set: " + (UnityActivity.Instance == activity) + ", logged in: " + MISDK.getInstance().isLogin);
		System.out.println("Ad SDK init: MimoSdk appId=" + MimoSdk.getAppId() + " bannerId=" + MiAdSDK.getInstance().bannerId
			+ " interstitialId=" + MiAdSDK.getInstance().interstitialId);

		Game game = new Game();
		// Reading getLastBuyInfo next assumes this pay reached MiCommplatform; it returns null
		// otherwise.
		send(game, "SDK", "Pay", "{\"productId\":\"gold10\",\"buyNum\":2}");
		MiBuyInfo buyInfo = MiCommplatform.getInstance().getLastBuyInfo();
		System.out.println("  miUniPay got product " + buyInfo.getProductCode() + " x" + buyInfo.getCount()
			+ ", order " + buyInfo.getCpOrderId() + " (the billing stand-in answers unpaid)");
		send(game, "SDK", "ExitSDK", "{}");

		ViewGroup decor = (ViewGroup)activity.getWindow().getDecorView();
		ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
		send(game, "Ad", "showInterstitialAd", "{}");
		// The ad load is posted to the main looper, so the ad view appears only after idling it.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("  decor view now holds: " + describe(decor));
		send(game, "Ad", "showBannerAd", "{}");
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("  content view now holds: " + describe(content));
	}

	private static void send(Game game, String moduleName, String funName, String json)
	{
		// Events are appended to the context's list, so the count taken before the send marks
		// where this send's events begin.
		int seen = game.events().size();
		System.out.println("Game sends " + moduleName + "/" + funName + " " + json);
		game.send(moduleName, funName, json);
		if(game.events().size() == seen)
		{
			System.out.println("  nothing came back");
		}
		// For example, with 1 event before and 2 after, subList(1, 2) prints only the new one.
		for(String[] event : game.events().subList(seen, game.events().size()))
		{
			System.out.println("  came back: code=" + event[0] + " level=" + event[1]);
		}
	}

	private static String describe(View view)
	{
		// Shows the class, the content description in brackets when it is set, and the width and
		// height, which stay 0 until the view is laid out.
		String text = view.getClass().getSimpleName() + (view.getContentDescription() != null ? "[" + view.getContentDescription() + "]" : "")
			+ " " + view.getWidth() + "x" + view.getHeight();
		// Recurses into groups, so nested views print as nested braces, such as FrameLayout 0x0
		// {View[id] 0x0}.
		if(view instanceof ViewGroup && ((ViewGroup)view).getChildCount() > 0)
		{
			ViewGroup group = (ViewGroup)view;
			text += " {";
			for(int i = 0; i < group.getChildCount(); i++)
			{
				text += (i > 0 ? ", " : "") + describe(group.getChildAt(i));
			}
			text += "}";
		}
		return text;
	}
}

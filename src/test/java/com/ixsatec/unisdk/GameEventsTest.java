/*
 * Checks how the "SDK" events the game sends through the extension are handled, and which status
 * events come back. Each test first sets up a UnityActivity, which builds the plug-ins.
 * MiCommplatform answers every payment as unpaid unless a test sets its pay code.
 */
package com.ixsatec.unisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixsatec.Impl.Xiaomi.MISDK;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEventsTest
{
	/**
	 * Two of product gold10; the plug-in is expected to hand this on as product code
	 * roomescape9_gold10 with count 2.
	 */
	private static final String GOLD_X2 = "{\"productId\":\"gold10\",\"buyNum\":2}";

	private final Game game = new Game();

	@Before
	public void startGame()
	{
		Robolectric.buildActivity(UnityActivity.class).setup();
	}

	@Test
	public void payWithoutLoginLogsInAgainAndPaysNothing()
	{
		// With the flag false, a pay is expected to log in again instead of paying: no buy info
		// reaches MiCommplatform and nothing comes back.
		MISDK.getInstance().isLogin = false;

		game.send("SDK", "Pay", GOLD_X2);

		assertTrue(MISDK.getInstance().isLogin);
		assertNull(MiCommplatform.getInstance().getLastBuyInfo());
		assertTrue(game.events().isEmpty());
	}

	@Test
	public void payAnswersGameOnlyWhenPaid()
	{
		game.send("SDK", "Pay", GOLD_X2);

		MiBuyInfo buyInfo = MiCommplatform.getInstance().getLastBuyInfo();
		assertEquals("roomescape9_gold10", buyInfo.getProductCode());
		assertEquals(2, buyInfo.getCount());
		// The order id is checked only for being all digits.
		assertTrue(buyInfo.getCpOrderId().matches("\\d+"));
		assertTrue(game.events().isEmpty());

		MiCommplatform.getInstance().setPayCode(0);
		game.send("SDK", "Pay", GOLD_X2);

		assertEquals(1, game.events().size());
		assertArrayEquals(new String[] { "SDK/Pay", "{\"result\":\"onSuccess\"}" }, game.events().get(0));
	}

	@Test
	public void exitAnswersGameOnlyOnCode10001()
	{
		// With the default exit code the game gets result "true"; after the code is set to 0, no
		// second event arrives.
		game.send("SDK", "ExitSDK", "{}");
		assertEquals(1, game.events().size());
		assertArrayEquals(new String[] { "SDK/ExitSDK", "{\"result\":\"true\"}" }, game.events().get(0));

		MiCommplatform.getInstance().setExitCode(0);
		game.send("SDK", "ExitSDK", "{}");
		assertEquals(1, game.events().size());
	}

	@Test
	public void otherModulesAndFunctionsAreIgnored()
	{
		MiCommplatform.getInstance().setPayCode(0);

		// Each send is off in one way: module Game, ExitSDK under Ad, and function Buy under SDK.
		game.send("Game", "Pay", GOLD_X2);
		game.send("Ad", "ExitSDK", "{}");
		game.send("SDK", "Buy", GOLD_X2);

		assertNull(MiCommplatform.getInstance().getLastBuyInfo());
		assertTrue(game.events().isEmpty());
	}
}

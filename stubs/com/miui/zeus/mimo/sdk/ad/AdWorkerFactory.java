// Stand-in for the Mimo ad SDK (an ad service), written from its callers here: no ad server is reached.
// A worker "loads" on the main looper, as a network answer would come, and shows a plain
// solid-colour placeholder view, labelled with its slot id, in its container.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory
{
	public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type)
	{
		return new PlaceholderWorker(context, container, listener, type);
	}

	private static class PlaceholderWorker implements IAdWorker
	{
		private final Context context;
		private final ViewGroup container;
		private final MimoAdListener listener;
		private final AdType type;
		private final Handler handler = new Handler(Looper.getMainLooper());
		private String slotId;
		private View ad;

		PlaceholderWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type)
		{
			this.context = context;
			this.container = container;
			this.listener = listener;
			this.type = type;
		}

		@Override
		public void load(String slotId)
		{
			load(slotId, false);
		}

		@Override
		public void loadAndShow(String slotId)
		{
			load(slotId, true);
		}

		private void load(final String _slotId, final boolean andShow)
		{
			slotId = _slotId;
			handler.post(new Runnable() {
				@Override
				public void run() {
					if(TextUtils.isEmpty(slotId))
					{
						listener.onAdFailed("no slot id");
						return;
					}
					listener.onAdLoaded();
					if(andShow) show();
				}
			});
		}

		@Override
		public void show()
		{
			ad = new View(context);
			ad.setBackgroundColor(type == AdType.AD_BANNER ? Color.rgb(0xFF, 0x98, 0x00) : Color.rgb(0x3F, 0x51, 0xB5));
			ad.setContentDescription(slotId);
			container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			listener.onAdPresent();
		}

		@Override
		public void recycle()
		{
			handler.removeCallbacksAndMessages(null);
			if(ad != null) container.removeView(ad);
		}
	}
}

// Stand-in for the Mimo ad SDK (an ad service), written from its callers here: no ad server is reached.
package com.xiaomi.ad.common.pojo;

public enum AdType
{
	AD_BANNER,
	AD_INTERSTITIAL
}

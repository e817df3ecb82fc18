package com.ixsatec.unisdk;

import org.json.JSONObject;

/**
 * One purchase as the game asks for it: {"productId", "buyNum"}.
 */
public class PayParams 
{
	private String productId;
	private int buyNum;

	public PayParams(JSONObject data)
	{
		productId = data.optString("productId");
		buyNum = data.optInt("buyNum");
	}

	public String getProductId()
	{
		return productId;
	}

	public int getBuyNum()
	{
		return buyNum;
	}
}

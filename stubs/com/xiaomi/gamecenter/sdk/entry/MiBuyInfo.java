// Stand-in for the Xiaomi game SDK (a sign-in and billing service), written from its callers here.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo
{
	private String cpOrderId;
	private String productCode;
	private int count;

	public void setCpOrderId(String cpOrderId)
	{
		this.cpOrderId = cpOrderId;
	}

	public String getCpOrderId()
	{
		return cpOrderId;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public int getCount()
	{
		return count;
	}
}

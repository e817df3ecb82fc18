// Stand-in for the Xiaomi game SDK (a sign-in and billing service), written from its callers here.
package com.xiaomi.gamecenter.sdk.entry;

/** The account a login gave; nothing here reads it. */
public class MiAccountInfo
{
}

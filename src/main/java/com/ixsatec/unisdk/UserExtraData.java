package com.ixsatec.unisdk;

/**
 * The player's data that the game submits to the user plug-in.
 */
public class UserExtraData 
{
}

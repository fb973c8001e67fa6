/*
 * Holds the app ID and key constants, both fixed at compile time.
 */
package com.norrera.football.uc;

public class Constant {
	
	public static final int appID_91Bean = 0;
	public static final String appKEY_91Bean = "YOUR_APP_KEY"; 
}

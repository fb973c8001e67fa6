/* Stand-in for the UC game SDK's UCOrientation (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public enum UCOrientation {
	PORTRAIT
}

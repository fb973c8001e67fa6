/* Stand-in for the UC game SDK's UCLogLevel (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}

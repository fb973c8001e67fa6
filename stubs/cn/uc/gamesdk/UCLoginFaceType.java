/* Stand-in for the UC game SDK's UCLoginFaceType (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}

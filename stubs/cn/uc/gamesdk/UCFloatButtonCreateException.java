/* Stand-in for the UC game SDK's UCFloatButtonCreateException (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}

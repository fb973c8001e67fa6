/* Stand-in for the UC game SDK's UCCallbackListenerNullException (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
}

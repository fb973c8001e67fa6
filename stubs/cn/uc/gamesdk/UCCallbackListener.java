/* Stand-in for the UC game SDK's callback type (sign-in and billing service, not served). */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}

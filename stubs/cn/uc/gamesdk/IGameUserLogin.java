/* Stand-in for the UC game SDK's game-account login hook (sign-in service, not served). */
package cn.uc.gamesdk;

public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}

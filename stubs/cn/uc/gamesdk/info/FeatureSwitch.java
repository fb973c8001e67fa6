/* Stand-in for the UC game SDK's feature switches (sign-in and billing service, not served). */
package cn.uc.gamesdk.info;

public class FeatureSwitch {

	private final boolean payHistory;
	private final boolean logout;

	public FeatureSwitch(boolean payHistory, boolean logout) {
		this.payHistory = payHistory;
		this.logout = logout;
	}

	@Override
	public String toString() {
		return payHistory + "/" + logout;
	}
}

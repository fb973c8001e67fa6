/* Stand-in for the UC game SDK's payment request (billing service, not served). */
package cn.uc.gamesdk.info;

public class PaymentInfo {

	private String customInfo;
	private int serverId;
	private String notifyUrl;
	private int amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	@Override
	public String toString() {
		return "amount=" + amount + " customInfo=" + customInfo + " serverId=" + serverId + " notifyUrl=" + notifyUrl;
	}
}

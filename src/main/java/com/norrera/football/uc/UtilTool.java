/*
 * Builds an ID from the current local time, formatted to the second as 14 digits, followed by four
 * random characters.
 */
package com.norrera.football.uc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 工具类：用于生成UUID
 * 
 */
public class UtilTool {

	public static String getRandomUUID() {

		Date dateNow = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateNowStr = dateFormat.format(dateNow);

		StringBuffer sb = new StringBuffer(dateNowStr);

		Random rd = new Random();
		String n = "";
		do {
			int rdGet;// 取得随机数
			// Reduces the random int modulo 10 and adds 0x30 to get an ASCII digit; nextInt -12347
			// gives 12347 % 10 = 7, the character '7'.
			rdGet = Math.abs(rd.nextInt()) % 10 + 0x30;
			char num1 = (char) rdGet;
			String dd = Character.toString(num1);
			n += dd;
		} while (n.length() < 4);

		sb.append(n);
		return sb.toString();
	}
}

/* Stand-in for cocos2d-x's audio engine: an effect is logged, not played. */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

	public static void playEffect(String path, boolean isLoop) {
		Log.i("Cocos2dxHelper", "playEffect " + path + (isLoop ? " (loop)" : ""));
	}
}

/*
 * Gives the app its own subclass of the cocos2d-x engine view, with only the context constructor.
 */
package com.norrera.football.uc;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {

	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}

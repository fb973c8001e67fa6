/*
 * Abstract base for platform SDK adapters: init stores the host activity, then passes saved state
 * to the subclass's sdkInit; subclasses supply lifecycle, exit and purchase hooks.
 */
package com.norrera.football.uc;

import android.app.Activity;
import android.os.Bundle;

public abstract class SDKBase {
	
	protected Activity mainActivity;
	
	public void init(Activity activity,Bundle savedInstanceState){
		// Assigned before sdkInit so subclass setup can already use mainActivity.
		mainActivity = activity;
		sdkInit(savedInstanceState);
	}
			
	public abstract void onResume();
		
	public abstract void onPause();
		
	public abstract void onStop();
		
	public abstract void onDestroy();
	
	public abstract void sdkInit(Bundle savedInstanceState);
		
	public abstract void ExitApp();

	
	public abstract void IAP(int tier);
	
	/**
	 * Optional hooks that do nothing unless overridden.
	 */
	public void reLogin(){}
	
	public void submitData(String data){}
	

}

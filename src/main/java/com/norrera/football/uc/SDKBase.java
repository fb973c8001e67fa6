/*
 * Base for SDK adapters: subclasses supply lifecycle, exit and purchase hooks, and may override
 * the two no-op methods.
 */
package com.norrera.football.uc;

import android.app.Activity;
import android.os.Bundle;

public abstract class SDKBase {
	
	protected Activity mainActivity;
	
	public void init(Activity actvity,Bundle savedInstanceState){
		// Stored before sdkInit runs, so subclasses can use mainActivity inside it.
		mainActivity = actvity;
		sdkInit(savedInstanceState);
	}
			
	public abstract void onResume();
		
	public abstract void onPause();
		
	public abstract void onStop();
		
	public abstract void onDestroy();
	
	public abstract void sdkInit(Bundle savedInstanceState);
		
	public abstract void ExitApp();

	
	public abstract void IAP(int index);
	
	public void reLogin(){}
	
	public void submitData(String index){}
	

}

/*
 * Tracks in one static flag, shared by every caller, whether a Wi-Fi or mobile network is
 * connected. The flag is refreshed when a broadcast arrives or when checkNetState is called
 * directly. getIsNeting only reads the last computed value, so it is stale until one of those
 * runs.
 */
package com.lanretor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionChangeReceiver extends BroadcastReceiver {
	private static boolean isNeting=false;
	
	public static boolean getIsNeting(){
		return isNeting;
	}
	
	@Override
    public void onReceive(Context context, Intent intent) { 
		checkNetState(context);
    }
 
	/**
	 * 检查网络状态是否连接中
	 * @param context
	 */
    public static void checkNetState(Context context) { 
    	ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo.State wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState(); //获取网络连接状态  
    	if(NetworkInfo.State.CONNECTED == wifi){//判断网络连接状态  
    		isNeting = true; 
    	} else {  
    		isNeting = false;  
	    	NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    	// A null mobile NetworkInfo counts as not connected, so the flag ends up false.
	    	NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();  
	    	if(NetworkInfo.State.CONNECTED == mobile){  
	    		isNeting = true;  
	    	} else {  
	    		isNeting = false;  
	    	}   
    	}
    }
}

/*
 * Runs OpenInstall.init only in the app's main process, which it finds by locating its own pid in
 * the running process list and checking that the process name equals the package name.
 */
package com.game.sdk.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.fm.openinstall.OpenInstall;
import com.game.sdk.util.Logger;

public class QwApplication extends Application {

	private static final String TAG="QwApplication";

	@Override
	public void onCreate() {
		super.onCreate();
        Logger.msg(TAG+":onCreate");
        if(isMainProcess()) {
        	Logger.msg(TAG+":onCreate--OpenInstall.init");
            OpenInstall.init(this);
        }
	}

	public boolean isMainProcess() {
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				// A process started under another name does not match the package name, so init is
				// skipped there.
				return getApplicationInfo().packageName.equals(appProcess.processName);
			}
		}
		// Reached when the current pid is not in the list.
		return false;
	}
}

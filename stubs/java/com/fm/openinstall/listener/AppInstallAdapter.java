package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK's AppInstallAdapter (install attribution, not served here):
 * the callback getInstall answers.
 */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}

/*
 * Reads a channel tag from the installed package file. It scans the zip entries for the first name
 * that begins with the given path plus an underscore and returns the rest of that name.
 */
package com.game.sdk.util;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 从应用自身的安装包中读取渠道号：路径下的条目 path_xxx 给出渠道 xxx
 */
public class ChannelUtil {

    /**
     * @param path 如 "META-INF/gamechannel"，条目 META-INF/gamechannel_xxx 得到 "xxx"
     * @return 渠道号，没有时为 ""
     */
    public static String getChannel(Context context, String path) {
        String prefix = path + "_";
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // With path "META-INF/huosdk" the prefix is "META-INF/huosdk_", so an entry
                // "META-INF/huosdk_pkg_agent" yields "pkg_agent". The first match in entry order
                // wins.
                if (name.startsWith(prefix)) {
                    return name.substring(prefix.length());
                }
            }
        } catch (Exception e) {
            // An unreadable package file ends the scan, and the method falls through to "".
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}

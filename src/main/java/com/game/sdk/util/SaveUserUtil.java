/*
 * Keeps the last user name in the file qiwan/user on shared external storage so it can be read
 * back later, and reads other files in that folder. saveCurrentUser AES-encrypts the name and an
 * empty password with YTAppService.saveUserKey and writes them as "name_password"; getUserName and
 * getUserPassword split that text on "_" and decrypt each half with the same key. File reads go
 * through getFilesContent, which treats a missing or zero-length file as empty content.
 */
package com.game.sdk.util;

import android.os.Environment;
import android.util.Log;

import com.game.sdk.manager.YTAppService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

public class SaveUserUtil {
    private static final String TAG = "SaveUserUtil";

    public static boolean isExistSDCard() {
        return Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }

    public static String getSDCardPath() {
        String SDCardPath = "";
        // When storage is not mounted the returned path is empty, so callers should check
        // isExistSDCard first, as saveCurrentUser does.
        if (isExistSDCard()) {
            File sdDir;
            sdDir = Environment.getExternalStorageDirectory();
            SDCardPath = sdDir.toString();
        }
        return SDCardPath;
    }

    public static boolean saveCurrentUser(String userName, String password) {
        boolean isSucceed = false;

        if (isExistSDCard()) {
            try {

                String encode_s = AESUtils.encrypt(YTAppService.saveUserKey, userName);
                // 共享存储任何应用都能读，只留用户名；密码只存在私有数据库里
                String encode_p = AESUtils.encrypt(YTAppService.saveUserKey, "");
                String filePath = getSDCardPath() + "/qiwan";
                String fileName = "user";
                // Creates the folder and an empty file before writing; the exists check below
                // repeats this for the same path.
                makeFilePath(filePath, fileName);
                String strFilePath = filePath + "/" + fileName;

                String strContent = encode_s + "_" + encode_p;
                File file = new File(strFilePath);

                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // FileWriter without append mode replaces the whole file, so only one user is
                // kept; it writes in the platform default charset.
                Writer writer = new FileWriter(file);
                writer.write(strContent);
                writer.flush();
                writer.close();
                isSucceed = true;
            } catch (Exception e) {
                Logger.msg("TestFile,Error on write File:" + e);

            }
        }
        return isSucceed;
    }

    public static String getUserName() {
        // The name is the part before the first "_", so a "_" inside the encrypted name would cut
        // it short.
        String[] split = getUserContent().split("_");

        String userName = AESUtils.decrypt(YTAppService.saveUserKey, split[0]);
        return userName;
    }

    public static String getUserPassword() {
        String[] split = getUserContent().split("_");

        String password = AESUtils.decrypt(YTAppService.saveUserKey, split[1]);

        return password;
    }

    public static String getUserContent() {
        String filePath = getSDCardPath() + "/qiwan";
        String fileName = "user";

        return getFilesContent(filePath, fileName);
    }

    /**
     * Reads qiwan/agent, which nothing in this class writes.
     */
    public static String getAgent() {
        String filePath = getSDCardPath() + "/qiwan";
        String fileName = "agent";

        return getFilesContent(filePath, fileName);
    }




    public static  String getFilesContent(String filePath, String fileName) {
        boolean isFilesUserExit = filesExit(filePath, fileName); // 判断文件是否存在

        StringBuffer sbf = new StringBuffer();
        if (isFilesUserExit) {
            File file = new File(filePath, fileName);
            try (FileInputStream fis = new FileInputStream(file);
                 InputStreamReader isr = new InputStreamReader(fis);
                 BufferedReader bufferedReader = new BufferedReader(isr)) {

                // Lines are joined without their line breaks, so multi-line content comes back as
                // one string.
                while (true) {
                    String lineTxt = bufferedReader.readLine();
                    if (lineTxt != null) {
                        sbf.append(lineTxt);

                    } else {
                        return sbf.toString();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    private static File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath, fileName);

            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);

            if (!file.exists()) {
                // mkdir creates only the last folder, so the parent path must already exist.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }



    //判断用户目录下的文件是否存在
    public static boolean filesUserExit(String fileName) {
        String filePathUser = getSDCardPath() + "/qiwan";
        return filesExit(filePathUser, fileName);

    }

    private static boolean filesExit(String path, String fileName) {
        try {
            File file = new File(path, fileName);
            // A zero-length file counts as absent, so an emptied file reads as "" in
            // getFilesContent.
            if (file.exists() && file.length() > 0) {
                return true;

            }
        } catch (Exception e) {
            Logger.msg(TAG + ",filesUserExit: 文件不存在");

        }
        return false;
    }


}

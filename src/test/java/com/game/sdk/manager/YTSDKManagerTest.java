/*
 * Robolectric tests of starting the SDK from the game's activity. They cover reading the app and
 * game ids, the signed init request, how init's answer or refusal is stored, and where the channel
 * (agent id) comes from. Each channel source is tried on its own: OpenInstall install data, an
 * entry in the package file, a clipboard tag, a server lookup for the stored device, and the
 * manifest default. A saved channel wins on later starts.
 */
package com.game.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.OpenInstall;
import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.db.impl.DeviceInfodao;
import com.game.sdk.module.connectionUtils.InitUtil;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.DataSafeUtil;
import com.game.sdk.util.PreferencesUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Start and init, and the channel, from the game's activity. */
@RunWith(RobolectricTestRunner.class)
public class YTSDKManagerTest {

    @Before
    public void noInstallData() {
        // Install data is empty by default, so only the source a test sets up can supply a
        // channel.
        OpenInstall.setInstallForTest("", "");
        // the DAO (a static) keeps the device a test before saved: no late channel query from it
        DeviceInfodao.getInstance(RuntimeEnvironment.getApplication()).deleteDeviceInfo();
    }

    @Test
    public void startReadsConfigAndInitStoresTheServersAnswer() {
        final GameActivity game = Host.startGame();
        assertEquals("1001", YTAppService.appid);
        assertEquals("2001", YTAppService.gameid);
        assertTrue(YTAppService.dm.deviceinfo.contains("android"));
        // Init finishes in the background; Host.await waits until the activity's flag shows it.
        Host.await(() -> game.inited);
        assertTrue(PreferencesUtils.getInitStatus(game));
        // The init answer is kept in YTAppService: the customer service phone, five pay channels
        // with ptbpay fourth, and later a city id.
        assertEquals("4000000001", YTAppService.responseInitBean.getCustomerService().getTel());
        assertEquals(5, YTAppService.channels.size());
        assertEquals("ptbpay", YTAppService.channels.get(3).type);
        Host.await(() -> "440100".equals(YTAppService.city_id));
    }

    @Test
    public void initRequestIsSignedOverTheFieldsSetBeforeParamsKey() throws Exception {
        Host.startGame();
        JSONObject params = InitUtil.getInitParamsObj();
        StringBuilder signed = new StringBuilder();
        Iterator<String> keys = params.keys();
        // The loop relies on keys() returning fields in the order they were put. The signed text
        // is therefore every field before params_key, joined as key=value with "&".
        for (String key = keys.next(); !key.equals("params_key"); key = keys.next()) {
            signed.append(signed.length() > 0 ? "&" : "").append(key).append("=").append(params.getString(key));
        }
        assertTrue(signed.toString().startsWith("appid=1001&"));
        // params_key must equal DataSafeUtil's identify key over that text with the client key.
        assertEquals(DataSafeUtil.getIdentifyKey(signed.toString(), "sample_client_key"), params.getString("params_key"));
        assertTrue(params.has("agentgame") && params.has("sdkversion"));
    }

    @Test
    public void refusedInitToastsAndLeavesTheFlagOff() {
        GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        // An appid of -1 gets init refused, and either refusal message may end up as the latest
        // toast.
        YTAppService.appid = "-1";
        game.inited = false;
        InitUtil.sdkInit(game, game.handler);
        Host.await(() -> "sdk初始化错误".equals(ShadowToast.getTextOfLatestToast())
                || "游戏参数错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused init leaves both the stored init status and the activity's flag off.
        assertFalse(PreferencesUtils.getInitStatus(game));
        assertFalse(game.inited);
    }

    @Test
    public void channelComesFromOpenInstallDataAndIsSaved() {
        // The install data is JSON whose agentgame field becomes the channel.
        OpenInstall.setInstallForTest("ch", "{\"agentgame\":\"oi_agent\"}");
        GameActivity game = Host.startGame();
        Host.await(() -> "oi_agent".equals(PreferencesUtils.getAgentId(game)));
        assertEquals("oi_agent", YTAppService.agentid);

        // the saved channel wins on the next start
        OpenInstall.setInstallForTest("ch", "{\"agentgame\":\"other\"}");
        // A second init with different install data keeps the saved "oi_agent".
        YTSDKManager.getInstance(game).initSDK(new Handler(Looper.getMainLooper()));
        assertEquals("oi_agent", YTAppService.agentid);
    }

    @Test
    public void channelComesFromAnEntryOfThePackageFileAndIsSaved() throws Exception {
        File apk = File.createTempFile("game", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The entry name is "META-INF/huosdk_" plus the channel. The channel is set by the
            // time the game has started, so no await is needed.
            zip.putNextEntry(new ZipEntry("META-INF/huosdk_pkg_agent"));
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        GameActivity game = Host.startGame();
        assertEquals("pkg_agent", YTAppService.agentid);
        assertEquals("pkg_agent", PreferencesUtils.getAgentId(game));
    }

    @Test
    public void channelComesFromTheClipboardTag() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The channel is the text between "@QWC:" and the next "@" in the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("t", "来玩吧 @QWC:clip_agent@ 邀请"));
        GameActivity game = Host.startGame();
        Host.await(() -> "clip_agent".equals(PreferencesUtils.getAgentId(game)));
        assertEquals("clip_agent", YTAppService.agentid);
    }

    @Test
    public void channelComesFromTheServerForTheStoredDeviceElseTheManifestDefault() {
        // With a stored device record the SDK asks the server for the channel. SdkServer maps the
        // first, second and last stored values, joined with "|", to an agent.
        DeviceInfodao.getInstance(RuntimeEnvironment.getApplication())
                .saveDeviceInfo("1080", "1920", "2.0", "OpenGL ES 3.2", "Adreno");
        SdkServer.start();
        SdkServer.deviceAgents.put("1080|1920|Adreno", "dev_agent");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> "dev_agent".equals(PreferencesUtils.getAgentId(game)));

        // After the reset the server has no entry for this device. With the saved channel cleared,
        // init falls back to the manifest's default_agent.
        SdkServer.reset();
        PreferencesUtils.saveAgentId("", game);
        YTSDKManager.getInstance(game).initSDK(new Handler(Looper.getMainLooper()));
        Host.await(() -> "default_agent".equals(PreferencesUtils.getAgentId(game)));

        // a server error, or a page that is not JSON: the default too, and init's failure toast
        for (int status : new int[]{502, 200}) {
            // The saved channel is cleared before each attempt, so the default must be written
            // again each time.
            SdkServer.brokenStatus = status;
            // Status 502 ends in the server error toast; the non-JSON page ends in init's generic
            // failure toast.
            PreferencesUtils.saveAgentId("", game);
            YTSDKManager.getInstance(game).initSDK(new Handler(Looper.getMainLooper()));
            Host.await(() -> "default_agent".equals(PreferencesUtils.getAgentId(game))
                    && (status == 502 ? "服务器异常，请稍后再试" : "sdk初始化错误").equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}

/*
 * Checks that the manifest's QwApplication initialises OpenInstall at startup. It also checks that
 * onCreate does so only when the current process is the app's main one, which the test sets up
 * through the shadow ActivityManager's process list.
 */
package com.game.sdk.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.fm.openinstall.OpenInstall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

/** The application (QwApplication, from the manifest) starts OpenInstall in the main process only. */
@RunWith(RobolectricTestRunner.class)
public class QwApplicationTest {

    /**
     * Makes the ActivityManager report exactly one running process, with this pid and name.
     */
    private static void runsAs(QwApplication app, int pid, String name) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
    }

    @Test
    public void startInitsOpenInstall() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QwApplication);
        assertTrue(OpenInstall.isInited());
    }

    @Test
    public void onlyTheMainProcessInitsOpenInstall() throws Exception {
        QwApplication app = (QwApplication) RuntimeEnvironment.getApplication();
        Field context = OpenInstall.class.getDeclaredField("context");
        context.setAccessible(true);
        // Clearing OpenInstall's static context makes isInited false again, so each onCreate below
        // shows whether it initialised.
        context.set(null, null); // as in a fresh process

        // A process with our pid but the ":remote" suffix is not the main one.
        runsAs(app, android.os.Process.myPid(), "com.galrodex.csjy.qiwan:remote");
        app.onCreate();
        assertFalse(OpenInstall.isInited());
        // The main name under another pid does not count either: both the pid and the name must
        // match.
        runsAs(app, android.os.Process.myPid() + 1, "com.galrodex.csjy.qiwan");
        app.onCreate();
        assertFalse(OpenInstall.isInited());

        runsAs(app, android.os.Process.myPid(), "com.galrodex.csjy.qiwan");
        app.onCreate();
        assertTrue(OpenInstall.isInited());
    }
}

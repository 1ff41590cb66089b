package com.game.sdk.stub;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.util.MResource;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Drives the Robolectric host for the example and the tests: starts the server stand-in and the game, runs the main
 * looper while the SDK's network and AsyncTask work runs on real threads, and opens the screens the SDK starts.
 */
public class Host {

    /** Starts the server stand-in with its start values and the game's activity, which starts the SDK. */
    public static GameActivity startGame() {
        SdkServer.start();
        SdkServer.reset();
        freshInstall();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /**
     * As on a fresh install: the accounts that the SDK's database (a static) kept from a test before, unknown to the
     * reset server, go; else a late quick login with one of them may come.
     */
    public static void freshInstall() {
        UserLoginInfodao dao = UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication());
        for (UserInfo u; (u = dao.getUserInfoLast()) != null; ) {
            dao.deleteUserLoginByName(u.username);
        }
    }

    /** Runs the main looper, its clock going with real time, until the condition holds; fails after 15 s. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                step();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper for the given time, delayed posts included. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The view that the screen looks up under this id name. */
    public static View view(Activity activity, String name) {
        return activity.findViewById(MResource.getIdByName(activity, "id", name));
    }

    /**
     * Logs the game in as a player would with a new try-play account (password abc123): the login screen, "try play",
     * the offered account name, a password, "into game". Returns the login screen.
     */
    public static LoginActivity loginByTryPlay(GameActivity game) {
        game.login();
        final LoginActivity login = open(game, LoginActivity.class);
        view(login, "try_play_layout").performClick();
        await(() -> view(login, "back_login_tryplay") != null);
        final EditText account = (EditText) view(login, "account_et");
        await(() -> account.getText().length() > 0);
        ((EditText) view(login, "pwd_et")).setText("abc123");
        view(login, "into_game").performClick();
        await(() -> game.login != null);
        return login;
    }

    /** Opens the next screen that the given activity started, as Android would. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError(screen.getSimpleName() + " was not started, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}

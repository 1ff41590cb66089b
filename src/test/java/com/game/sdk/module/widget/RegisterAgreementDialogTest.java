/*
 * Walks from game start to the registration form, opens the agreement dialog through its link, and
 * checks its page, progress bar and close button. Views are found by name through MResource.
 */
package com.game.sdk.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The agreement link on the registration form opens the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAgreementDialogTest {

    @Test
    public void agreementLinkShowsTheAgreementPage() {
        final GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        game.login();
        final LoginActivity login = Host.open(game, LoginActivity.class);
        final View form = login.findViewById(MResource.getIdByName(login, "id", "rl_login"));
        // Clicks wait until the rl_login form is visible.
        Host.await(() -> form.getVisibility() == View.VISIBLE);
        login.findViewById(MResource.getIdByName(login, "id", "register_tv")).performClick();
        login.findViewById(MResource.getIdByName(login, "id", "register_agreement_tv")).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RegisterAgreementDialog);
        assertTrue(dialog.isShowing());
        // The page view inside the dialog is a ProgressWebView that has already been given the
        // agreement address to load.
        WebView page = dialog.findViewById(MResource.getIdByName(login, "id", "agreement_webview"));
        assertTrue(page instanceof ProgressWebView);
        assertEquals("http://www.game-sdk.example/sdk3.0/agreement.html", shadowOf(page).getLastLoadedUrl());
        // the progress bar runs while the page loads
        View bar = page.getChildAt(0);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // Clicking the close area dismisses the dialog.
        dialog.findViewById(MResource.getIdByName(login, "id", "agreement_close_layout")).performClick();
        assertFalse(dialog.isShowing());
    }
}

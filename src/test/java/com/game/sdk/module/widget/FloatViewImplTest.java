/*
 * Checks the floating icon that FloatViewImpl attaches as a window after a try-play login: its
 * fades and side images, tap versus drag, edge snapping, and the close area shown while dragging.
 * Setup counts the window manager's views before showFloatView and takes the one added after it,
 * keeping that layout and the ImageSwitcher inside. touch and drag feed MotionEvents straight to
 * the switcher, and params reads the window position back. Many steps happen after delays, so
 * tests advance the clock with Host.run or wait with Host.await between touches.
 */
package com.game.sdk.module.widget;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.module.ui.FloatActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.util.MResource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The floating icon the game shows after a login (FloatViewImpl), on a 320x470 px screen, icon 48 px. */
@RunWith(RobolectricTestRunner.class)
public class FloatViewImplTest {
    private GameActivity game;
    private View layout;
    private ImageSwitcher icon;


    /**
     * Views currently attached through the application's WindowManager, read from its Robolectric
     * shadow; the icon's window is found by comparing counts.
     */
    private static List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews();
    }

    @Before
    public void loginAndShowTheIcon() {
        game = Host.startGame();
        Host.await(() -> game.inited);
        Host.loginByTryPlay(game);

        // Overlay drawing is allowed before the icon is asked for.
        ShadowSettings.setCanDrawOverlays(true);
        final int before = windowViews().size();
        game.sdk.showFloatView();
        assertEquals(before, windowViews().size()); // attached 200 ms later
        Host.await(() -> windowViews().size() == before + 1);
        // The icon's window is the first view past the earlier count.
        layout = windowViews().get(before);
        icon = (ImageSwitcher) layout.findViewById(MResource.getIdByName(game, "id", "iv_float"));
    }

    @After
    public void removeTheIcon() {
        // Removed after each test so no icon window is left for the next.
        game.sdk.removeFloatView();
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and event time are both now. The point serves as both screen and view position, and
        // the event is recycled after dispatch.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        icon.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Waits 50 ms between down and move; the move and the up land where the down did.
     */
    private void drag(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        Host.run(50);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) layout.getLayoutParams();
    }

    /** The icon's image last set: Robolectric's ViewAnimator shadow keeps its own displayed index, so the
     *  ImageSwitcher's mWhichChild stays 0 and every image goes into child 1. */
    private int image() {
        return shadowOf(((ImageView) icon.getChildAt(1)).getDrawable()).getCreatedFromResId();
    }

    private int drawable(String name) {
        return MResource.getIdByName(game, "drawable", name);
    }

    @Test
    public void iconFadesAndItsTapOpensThePanelWhoseClosingBringsItBack() {
        // Freshly shown, the icon sits at alpha 0.4 with the plain image; after a wait it turns to
        // 0.6 with the right-side image.
        assertEquals(0.4f, icon.getAlpha(), 0.001f);
        assertEquals(drawable("floating_icon_qw"), image());
        Host.await(() -> icon.getAlpha() == 0.6f);
        assertEquals(drawable("floating_icon_right_qw"), image());

        // a drag is no tap: the window follows the finger, which stays on the icon (at 10,10 in it)
        for (int[] m : new int[][]{{MotionEvent.ACTION_DOWN, 10, 10}, {MotionEvent.ACTION_MOVE, 100, 200},
                {MotionEvent.ACTION_UP, 100, 200}}) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, m[0], m[1], m[2], 0);
            // setLocation moves only the view-relative point to 10,10, while the screen position
            // given to obtain is what the window follows.
            e.setLocation(10, 10);
            icon.dispatchTouchEvent(e);
            e.recycle();
        }
        // The window is still visible after the drag, so no panel opened.
        Host.run(50);
        assertEquals(View.VISIBLE, layout.getVisibility());

        // A press brings the icon to full alpha. The release at the same spot is a tap, which
        // hides the icon and opens FloatActivity.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(1.0f, icon.getAlpha(), 0.001f);
        touch(MotionEvent.ACTION_UP, 10, 10);
        Host.run(50);
        assertEquals(View.GONE, layout.getVisibility());
        FloatActivity panel = Host.open(game, FloatActivity.class);
        // Closing the panel through float_all_view finishes it and shows the icon again, as the
        // back key does later for a panel opened by performClick.
        view(panel, "float_all_view").performClick();
        assertTrue(panel.isFinishing());
        assertEquals(View.VISIBLE, layout.getVisibility());

        icon.performClick();
        panel = Host.open(game, FloatActivity.class);
        assertEquals(View.GONE, layout.getVisibility());
        panel.onBackPressed();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void droppedIconSnapsToTheNearerHalfsEdgeAndFadesToThatSidesImage() {
        // Dropped at x 100, left of the 160 px middle of the 320 px screen, the window snaps to x
        // 0. y becomes 200 - 24 (half the 48 px icon) - 25 = 151.
        drag(100, 200);
        assertEquals(0, params().x);
        assertEquals(200 - 24 - 25, params().y);
        Host.await(() -> icon.getAlpha() == 0.6f);
        assertEquals(drawable("floating_icon_right_qw"), image());

        // At x 250 the window snaps to the right edge at x 320. It shows full alpha at once and
        // later fades to the left-side image.
        drag(250, 200);
        assertEquals(320, params().x);
        assertEquals(1.0f, icon.getAlpha(), 0.001f);
        Host.await(() -> icon.getAlpha() == 0.6f);
        assertEquals(drawable("floating_icon_left_qw"), image());
    }

    @Test
    public void droppedInTheCloseAreaTheIconHidesElsewhereItStays() {
        // The latest dialog before any touch, kept to show that a press near the edge opens no new
        // one.
        Dialog tip = ShadowDialog.getLatestDialog();
        touch(MotionEvent.ACTION_DOWN, 20, 10); // near an edge: no close area
        assertEquals(tip, ShadowDialog.getLatestDialog());
        touch(MotionEvent.ACTION_MOVE, 160, 200);
        CloseFloatDialog close = (CloseFloatDialog) ShadowDialog.getLatestDialog();
        assertTrue(close.isShowing());
        Host.run(50);
        close.getWindow().getDecorView().dispatchWindowFocusChanged(true); // the shown dialog gets focus, as on Android
        assertEquals(115, close.getLeft()); // 90 px close image centred in the 150 px bottom band
        assertEquals(336, close.getTop());
        // Released at 160,200, above the close image, the close dialog goes and the icon stays.
        touch(MotionEvent.ACTION_MOVE, 160, 200);
        touch(MotionEvent.ACTION_UP, 160, 200);
        assertFalse(close.isShowing());
        assertEquals(View.VISIBLE, layout.getVisibility());

        // A press at y 381, inside the bottom band, shows the close dialog at once; releasing
        // there hides the icon.
        touch(MotionEvent.ACTION_DOWN, 160, 381);
        assertTrue(close.isShowing());
        touch(MotionEvent.ACTION_MOVE, 160, 381);
        touch(MotionEvent.ACTION_UP, 160, 381);
        assertFalse(close.isShowing());
        assertEquals(View.GONE, layout.getVisibility());

        game.sdk.showFloatView(); // the game shows it again
        assertEquals(View.VISIBLE, layout.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 12, 150); // a drag along the left edge, never near the close area
        touch(MotionEvent.ACTION_MOVE, 18, 260);
        touch(MotionEvent.ACTION_UP, 18, 260);
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}

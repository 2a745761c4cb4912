/*
 * Starts MainActivity from the launcher intent. It checks that the home screen fills its banner
 * and notice from the server and that the notice follows the title stored in the gonggao table. It
 * also checks that each bottom tab shows only its own fragment.
 */
package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorvavia.patient.activity.MainActivity;
import com.dorvavia.patient.fragment.AppointMentFragment;
import com.dorvavia.patient.fragment.BuyMediaFragment;
import com.dorvavia.patient.fragment.HomeFragment;
import com.dorvavia.patient.fragment.MessageType;
import com.dorvavia.patient.fragment.MyFragment;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts from its launcher on the home tab with the server's banner and notices. */
public class StartTest extends AppTestBase {

    private MainActivity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // Fails here if the manifest's launcher is no longer MainActivity.
        assertEquals(MainActivity.class, launcher);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static String notice(Activity activity) {
        TextBannerView notices = activity.findViewById(R.id.tv_banner3);
        // Gives the first notice's text, or an empty string while the banner has no children yet,
        // so waitUntil can poll before the data arrive.
        return notices.getChildCount() == 0 ? "" : String.valueOf(((TextView) notices.getChildAt(0)).getText());
    }

    @Test
    public void homeShowsBannerAndNoticesOfTheServer() throws Exception {
        MainActivity main = launch();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        Banner banner = main.findViewById(R.id.banner);
        waitUntil(() -> notice(main).equals("五一劳动节门诊安排"));
        waitUntil(() -> banner.getChildCount() > 0);
    }

    @Test
    public void homeNoticeFollowsTheStoredNotice() throws Exception {
        // The stored title is changed before launch, so the first load must already show the new
        // one.
        server.db().update("UPDATE gonggao SET title = ? WHERE title = ?", "门诊搬迁通知", "五一劳动节门诊安排");
        MainActivity main = launch();
        waitUntil(() -> notice(main).equals("门诊搬迁通知"));
    }

    @Test
    public void tabsSwitchBetweenTheFiveScreens() throws Exception {
        MainActivity main = launch();
        // Tabs and screens pair up by index; home comes last, so each click moves away from the
        // tab selected before it.
        int[] tabs = {R.id.tv_tab_guahao, R.id.tv_tab_message, R.id.tv_tab_mall, R.id.tv_tab_my, R.id.tv_tab_home};
        Class<?>[] screens = {AppointMentFragment.class, MessageType.class, BuyMediaFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertTrue(main.findViewById(tabs[i]).isSelected());
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every fragment must be visible exactly when it is the current tab's screen; its
                // class name is the failure message.
                assertEquals(f.getClass().getSimpleName(), screens[i].isInstance(f), f.isVisible());
            }
        }
    }
}

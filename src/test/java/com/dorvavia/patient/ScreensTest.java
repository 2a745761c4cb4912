package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvavia.patient.activity.GouWuCheActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A screen of a job opens from its Intent with its bound views laid out. */
public class ScreensTest extends AppTestBase {

    private static void assertShown(Activity activity, int... ids) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        for (int id : ids) {
            View view = activity.findViewById(id);
            assertTrue(activity.getResources().getResourceEntryName(id), view.isShown() && view.getWidth() > 0);
        }
    }

    @Test
    public void cartScreen() {
        loggedIn("13800138000");
        Activity a = open(GouWuCheActivity.class, new Intent(app, GouWuCheActivity.class)).get();
        assertShown(a, R.id.tv_topbar_title, R.id.iv_topbar_back);
        assertEquals("购物车", ((TextView) a.findViewById(R.id.tv_topbar_title)).getText().toString());
    }
}

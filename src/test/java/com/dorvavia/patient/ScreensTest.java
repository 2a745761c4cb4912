package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvavia.patient.activity.DoctorDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The screen of one job opens from its Intent with its bound views laid out. */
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
    public void doctorDetailScreen() {
        Intent intent = new Intent(app, DoctorDetailActivity.class).putExtra("id", "101")
                .putExtra("doctor_line", "").putExtra("num", "").putExtra("tel_num", "1");
        Activity a = open(DoctorDetailActivity.class, intent).get();
        assertShown(a, R.id.iv_topbar_back, R.id.iv_avator, R.id.tv_name, R.id.tv_hospical, R.id.tablayout, R.id.pager);
    }
}

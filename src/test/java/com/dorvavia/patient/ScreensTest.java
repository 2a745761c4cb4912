package com.dorvavia.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvavia.patient.activity.AddAddressActivity;
import com.dorvavia.patient.activity.DoctorDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Screens of two jobs open from their Intents with their bound views laid out. */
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
    public void addAddressScreen() {
        loggedIn("13800138000");
        Activity a = open(AddAddressActivity.class, new Intent(app, AddAddressActivity.class)).get();
        assertShown(a, R.id.tv_topbar_title, R.id.iv_topbar_back, R.id.et_name, R.id.et_phone, R.id.tv_address,
                R.id.et_detail_address, R.id.tv_commit);
    }

    @Test
    public void doctorDetailScreen() {
        Intent intent = new Intent(app, DoctorDetailActivity.class).putExtra("id", "101")
                .putExtra("doctor_line", "").putExtra("num", "").putExtra("tel_num", "1");
        Activity a = open(DoctorDetailActivity.class, intent).get();
        assertShown(a, R.id.iv_topbar_back, R.id.iv_avator, R.id.tv_name, R.id.tv_hospical, R.id.tablayout, R.id.pager);
    }
}

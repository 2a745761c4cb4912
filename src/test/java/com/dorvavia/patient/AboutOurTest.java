package com.dorvavia.patient;

import android.widget.TextView;

import com.dorvavia.patient.activity.AboutOurActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J71: the about screen shows its title and its back arrow closes it. */
public class AboutOurTest extends AppTestBase {

    @Test
    public void showsTitleAndBackFinishes() {
        AboutOurActivity activity = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_topbar_title)).getText().toString());
        click(activity, R.id.iv_topbar_back);
        assertTrue(activity.isFinishing());
    }
}

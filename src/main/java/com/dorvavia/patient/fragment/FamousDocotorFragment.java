/*
 * A fragment that only supplies its layout id. Its data, view and listener hooks are empty, so it
 * shows only what that layout defines.
 */
package com.dorvavia.patient.fragment;

import android.view.View;

import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

public class FamousDocotorFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_famousdoctor;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }
}

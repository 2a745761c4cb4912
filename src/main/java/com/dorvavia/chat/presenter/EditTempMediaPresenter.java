package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

/**
 * Saves one edited medicine of a template (rp holds it as JSON); the reply is an EditTempMedia.
 */
public class EditTempMediaPresenter extends MediaBasePresenter {
    public EditTempMediaPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.editTempMedia(map).enqueue(setListener());
    }
}

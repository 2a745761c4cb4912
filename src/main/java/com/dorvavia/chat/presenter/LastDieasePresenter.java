/*
 * Sends the caller's map to the lastDiease endpoint after the base getData, and reports through a
 * new setListener() callback.
 */
package com.dorvavia.chat.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class LastDieasePresenter extends ChatBasePresenter {
  public LastDieasePresenter(NetWorkListener listener) {
    super(listener);
  }

  @Override
  public void getData(Map map) {
    super.getData(map);
    iRetrofit.lastDiease(map).enqueue(setListener());
  }
}

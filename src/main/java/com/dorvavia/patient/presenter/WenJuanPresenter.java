/*
 * Maps seven methods onto seven IRetrofit calls: wenJuanList, recordList, recordDetail,
 * wenJuanContent, questionCommit, getList and getAnswerList. Each sends the caller's map
 * unchanged. No state links them, so callers choose the order, and replies to all of them arrive
 * at the one listener given at construction.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class WenJuanPresenter extends PatintBasePresenter {
    public WenJuanPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.wenJuanList(map).enqueue(setListener());
    }

    public void recordList(Map yLoginCommit) {

        iRetrofit.recordList(yLoginCommit).enqueue(setListener());
    }

    public void recordDetail(Map detailcommit) {
        iRetrofit.recordDetail(detailcommit).enqueue(setListener());
    }

    public void recordquestion(Map yLoginCommit) {
        iRetrofit.wenJuanContent(yLoginCommit).enqueue(setListener());
    }

    public void questionCommit(Map bo) {
        iRetrofit.questionCommit(bo).enqueue(setListener());
    }

    public void getlist(Map yLoginCommit) {
        iRetrofit.getList(yLoginCommit).enqueue(setListener());
    }

    public void getanswerlist(Map yLoginCommit) {
        iRetrofit.getAnswerList(yLoginCommit).enqueue(setListener());
    }
}

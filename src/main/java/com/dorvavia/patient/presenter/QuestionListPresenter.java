/*
 * Loads questionList through getData and myQuestionDetail through getDetail; each call queues one
 * request whose result or error reaches the listener.
 */
package com.dorvavia.patient.presenter;

import com.example.library.net.NetWorkListener;

import java.util.Map;

public class QuestionListPresenter extends PatintBasePresenter {
    public QuestionListPresenter(NetWorkListener listener) {
        super(listener);
    }

    @Override
    public void getData(Map map) {
        super.getData(map);
        iRetrofit.questionList(map).enqueue(setListener());
    }

    public void getDetail(Map map) {
        iRetrofit.myQuestionDetail(map).enqueue(setListener());
    }
}

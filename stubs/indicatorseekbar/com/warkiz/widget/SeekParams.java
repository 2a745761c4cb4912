// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget 2.x): the state passed to onSeeking.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}

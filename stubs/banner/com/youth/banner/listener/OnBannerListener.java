// Stand-in for the youth Banner's OnBannerListener (com.youth.banner 1.4.x).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

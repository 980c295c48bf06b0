// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves in a support-library form: the click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves in a support-library form: tab selection callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

/*
 * Supplies the view Gloading shows for a loading status. It reuses convertView when that view is
 * already a GlobalLoadingStatusView. Otherwise it builds one from the holder's context and retry
 * task, then passes the status to it.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView statusView = null;
        // A convertView of any other type is ignored, and a new status view is created.
        if (null != convertView && convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }
        if (null == statusView) {
            statusView = new GlobalLoadingStatusView(holder.getContext(),holder.getRetryTask());
        }
        statusView.setStatus(status);

        return statusView;
    }


    class GlobalLoadingStatusView extends RelativeLayout{

        public GlobalLoadingStatusView(Context context,Runnable mRetryTask) {
            super(context);
        }

        public void setStatus (int status){
        }
    }

}

/*
 * Reads a LatBean from the "extra" argument, shows its start and end names, and works out the
 * straight-line distance between their coordinates. The go button builds a geo: intent for the end
 * point and first checks that some app can handle it. If none can, it shows a toast and leaves the
 * dialog open. Otherwise it starts the app and dismisses. Cancel only dismisses.
 */
package com.drametor.houseapp.ui.fragment.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.drametor.houseapp.R;
import com.drametor.houseapp.entity.LatBean;
import com.drametor.houseapp.widget.MyToast;

/**
 * Route dialog from MapActivity: where from, where to and the straight-line distance; "导航" hands
 * the destination to a map app through a geo: intent.
 */
public class NaviFragment extends DialogFragment {

    /**
     * Kept in a field so the go listener can read the end name after onCreateView has returned.
     */
    private LatBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows no title bar, and theme 0 lets the style choose its default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_navi, container, false);
        TextView tvNaviStart = view.findViewById(R.id.tv_navi_start);
        TextView tvNaviEnd = view.findViewById(R.id.tv_navi_end);
        TextView tvNaviDistance = view.findViewById(R.id.tv_navi_distance);
        TextView tvNaviCancel = view.findViewById(R.id.tv_navi_cancel);
        TextView tvNaviGo = view.findViewById(R.id.tv_navi_go);

        // The arguments must hold a LatBean under "extra". Without one, the next lines throw.
        bean = getArguments().getParcelable("extra");
        LatLonPoint start = bean.getLatlonStart();
        LatLonPoint end = bean.getLatlonEnd();
        tvNaviStart.setText(bean.getStart());
        tvNaviEnd.setText(bean.getEnd());
        // The result is in metres. For example, 850.7 shows as 直线距离850米 because the int cast
        // truncates, and 2345 shows as 直线距离2.3公里.
        float distance = AMapUtils.calculateLineDistance(new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude()));
        // Under a kilometre in metres, otherwise in kilometres with one decimal.
        tvNaviDistance.setText(distance < 1000 ? String.format("直线距离%d米", (int) distance)
                : String.format("直线距离%.1f公里", distance / 1000));

        tvNaviCancel.setOnClickListener(v -> dismiss());
        tvNaviGo.setOnClickListener(v -> {
            // The same latitude,longitude pair is used as the map centre and as the query, and the
            // percent-encoded end name in brackets serves as the label.
            String point = end.getLatitude() + "," + end.getLongitude();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(bean.getEnd()) + ")"));
            // Resolving first avoids the ActivityNotFoundException that startActivity throws when
            // no map app is installed.
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                MyToast.show("未找到地图应用");
                return;
            }
            startActivity(intent);
            dismiss();
        });
        return view;
    }
}

/*
 * Every public call reads and parses the whole bundled asset again through read, then filters the
 * matching array in memory. Nothing is cached between calls.
 */
package com.drametor.houseapp.sql;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.drametor.houseapp.entity.city.Area;
import com.drametor.houseapp.entity.city.CityBean;
import com.drametor.houseapp.entity.city.Province;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district lists for the address wheels, read from the bundled city.json
 * ({"provinces":[...],"cities":[...],"areas":[...]}, each city and district pointing to its parent
 * by id).
 */
public class CityUtil {

    public static List<Province> getCurrentProvinceNames(Context context) {
        return read(context).getJSONArray("provinces").toJavaList(Province.class);
    }

    public static List<CityBean> getCurrentCityNames(Context context, String provinceId) {
        List<CityBean> list = new ArrayList<>();
        for (CityBean bean : read(context).getJSONArray("cities").toJavaList(CityBean.class)) {
            // Ids are compared as strings: String.valueOf of the parent id must equal the argument
            // exactly. A parent id of 5 matches "5", but " 5" or "05" matches nothing and gives an
            // empty list.
            if (String.valueOf(bean.getProvince_id()).equals(provinceId)) {
                list.add(bean);
            }
        }
        return list;
    }

    public static List<Area> getCityArea(Context context, String cityId) {
        List<Area> list = new ArrayList<>();
        for (Area area : read(context).getJSONArray("areas").toJavaList(Area.class)) {
            if (String.valueOf(area.getCity_id()).equals(cityId)) {
                list.add(area);
            }
        }
        return list;
    }

    private static JSONObject read(Context context) {
        // try-with-resources closes the stream. The bytes are gathered in 4096-byte chunks until
        // read returns -1 and then decoded as UTF-8 in one piece, so a multi-byte character split
        // across chunks stays whole.
        try (InputStream in = context.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return JSONObject.parseObject(out.toString("UTF-8"));
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked IllegalStateException rather
            // than an empty list.
            throw new IllegalStateException("city.json", e);
        }
    }
}

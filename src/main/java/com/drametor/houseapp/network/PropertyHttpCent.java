/*
 * Builds the unsent property-service POST requests. It uses getUrl inherited from HttpCent, so
 * these requests share its base server and /house/ prefix. Each factory fills HttpParams, reads
 * the current user id from AuthManager where needed, and leaves execution to the caller.
 */
package com.drametor.houseapp.network;

import com.drametor.houseapp.manage.AuthManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class PropertyHttpCent extends HttpCent {


    public static PostRequest getType(int id) {
        HttpParams params = new HttpParams();
        params.put("communityId", id);
        return OkGo.post(getUrl("app/property/property_type")).params(params);
    }

    /**
     * communityMoney is added only when type is 3. create(5, 3, p, "120") sends it, while for type
     * 1 the price argument is ignored.
     */
    public static PostRequest create(int id, int type, String payType, String price) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("communityId", id);
        params.put("type", type);
        params.put("payType", payType);
        if (type == 3) params.put("communityMoney", price);
        return OkGo.post(getUrl("app/property/create_property_price")).params(params);
    }

    /**
     * images goes out under property.imgs and remark under property.details.
     */
    public static PostRequest submit(int community_id, int type, String phone, String name, String images, String address, String remark) {
        HttpParams params = new HttpParams();
        params.put("property.user_id", AuthManager.getAuth().getId());
        params.put("property.community_id", community_id);
        params.put("property.type", type);
        params.put("property.phone", phone);
        params.put("property.name", name);
        params.put("property.imgs", images);
        params.put("property.address", address);
        params.put("property.details", remark);
        return OkGo.post(getUrl("app/property/submit")).params(params);
    }

    public static PostRequest communityUser() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/property/community_user")).params(params);
    }

    /**
     * Pages ten at a time, like the paged factories in HttpCent.
     */
    public static PostRequest propertyList(int pageNumber) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        return OkGo.post(getUrl("app/property/property_list")).params(params);
    }

}

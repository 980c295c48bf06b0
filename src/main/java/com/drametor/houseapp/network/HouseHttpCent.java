/*
 * Builds unsent OkGo POST requests for the house listing backend: each static method fills a fresh
 * HttpParams with its arguments plus fixed values, then binds them to a relative endpoint passed
 * through the inherited getUrl. No state is shared between calls. Many methods read the user id,
 * or broker id, from AuthManager at the moment they run, so each request carries whoever
 * AuthManager holds at that time. Paged lists always pair the caller's pageNumber with pageSize
 * 10, and callers execute the returned request and handle its String response themselves.
 */
package com.drametor.houseapp.network;

import android.text.TextUtils;

import com.drametor.houseapp.manage.AuthManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * Static-only helper with no fields, so every request is built independently from its arguments.
 */
public class HouseHttpCent extends HttpCent {

    /**
     * @param type 1新房;2二手房;3商铺;4租赁
     * @param area 1城市;2区县
     * @param doorModel 门模型:1一室;2二室;3三室;4四室;5跃层
     * @param decoration 装修情况:1毛坯;2简装修;3精装修
     * @param haveElevator 有无电梯:1有电梯;2无电梯
     * @param floorArea 楼层面积:1100-140;2140-180;3180-220;4220-280;5大于280
     * @param oriented 房屋朝向：1朝东;2朝南;3朝西;4朝北;5朝东西;6朝南北
     */
    public static PostRequest houseList(int type, int pageNumber, String area, String minPrice, String maxPrice, String doorModel, String decoration, String haveElevator, String floorArea, String oriented) {
        // Type, page, the fixed page size and area always go out, while each remaining filter is
        // added only when it has a value.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        // Area is sent as given, without the emptiness check that the filters below get.
        params.put("area", area);
        // TextUtils.isEmpty is true for both null and "", so an unset filter is left out of the
        // request entirely rather than sent blank; for example minPrice "" with maxPrice "500"
        // sends only maxPrice.
        if (!TextUtils.isEmpty(minPrice)) {
            params.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            params.put("maxPrice", maxPrice);
        }
        if (!TextUtils.isEmpty(doorModel)) {
            params.put("doorModel", doorModel);
        }
        if (!TextUtils.isEmpty(decoration)) {
            params.put("decoration", decoration);
        }
        if (!TextUtils.isEmpty(haveElevator)) {
            params.put("haveElevator", haveElevator);
        }
        if (!TextUtils.isEmpty(floorArea)) {
            params.put("floorArea", floorArea);
        }
        if (!TextUtils.isEmpty(oriented)) {
            params.put("oriented", oriented);
        }
        // OkGo only performs the POST when the caller executes the returned request, so building
        // it here sends nothing.
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/house_list")).params(params);
    }

    /**
     * @param city 城市名
     * @param type 1新房;2二手房;3商铺;4租赁
     * @param area 区县
     * @param isRecommend 是否推荐:1推荐
     */
    public static PostRequest houseList(String city,int type, int pageNumber, String area, int isRecommend) {
        // Posts to the same endpoint as the filtered overload but with no optional filters; the
        // city goes out under the key name, and every field is sent unconditionally.
        HttpParams params = new HttpParams();
        params.put("name", city);
        params.put("type", type);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("area", area);
        // isRecommend is always sent, so callers that want unfiltered results must use the other
        // overload.
        params.put("isRecommend", isRecommend);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/house_list")).params(params);
    }


    //二手房详情
    public static PostRequest houseOldInfo(int houseOldId) {
        HttpParams params = new HttpParams();
        params.put("houseOldId", houseOldId);
        // The user id is read while the request is built, tying the detail request to whoever is
        // signed in at that moment.
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/house_old_details")).params(params);
    }

    //新房详情
    public static PostRequest houseNewInfo(int houseNewId) {
        HttpParams params = new HttpParams();
        params.put("houseNewId", houseNewId);
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/house_new_details")).params(params);
    }

    //租赁详情
    public static PostRequest houseRentInfo(int houseRentId) {
        HttpParams params = new HttpParams();
        params.put("houseRentId", houseRentId);
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/house_rent_details")).params(params);
    }
    //收藏房源
    public static PostRequest collectHouse(int bizId,int type) {
        // The listing is identified by bizId together with type, and the owner of the favourite is
        // always the current user rather than an argument.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("bizId", bizId);
        params.put("type", type);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/collect")).params(params);
    }
    public static PostRequest getCollect(int type,int page) {
        // Paged favourites of the current user for one listing type, ten per page.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", page);
        params.put("pageSize", 10);
        params.put("type", type);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/collect_list")).params(params);
    }


    public static PostRequest getArea(String citys,int type){
        // Shares its name with the no-argument getArea below, but posts to the citys endpoint with
        // a city filter, while that one fetches the community list.
        HttpParams params = new HttpParams();
        params.put("citys", citys);
        params.put("type", type);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/citys")).params(params);
    }
    public static PostRequest communityOnline(int communityId,String content,String img){
        HttpParams params = new HttpParams();
        params.put("communityId", communityId);
        params.put("content", content);

        params.put("img", img);
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/community_message")).params(params);
    }

    public static PostRequest userAddHouse(int communityId, String house_number, int type, String area, String price, String id_card_front, String id_card_back, String deed) {
        // Every field is keyed with the apply. prefix, and the applicant is always the current
        // user, never a passed-in id.
        HttpParams params = new HttpParams();
        params.put("apply.community_id", communityId);
        params.put("apply.house_number", house_number);
        params.put("apply.type", type);
        params.put("apply.area", area);
        params.put("apply.price", price);
        params.put("apply.id_card_front", id_card_front);
        params.put("apply.id_card_back", id_card_back);
        params.put("apply.deed", deed);
        params.put("apply.user_id", AuthManager.getAuth().getId());
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/user_application_add")).params(params);
    }

    public static PostRequest getCommunity(int communityId){
        HttpParams params = new HttpParams();
        params.put("communityId", communityId);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/community_details")).params(params);
    }

    public static PostRequest getArea(){
        // Sends an empty parameter set; the call only reaches the community_list endpoint.
        HttpParams params = new HttpParams();
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/community_list")).params(params);
    }

    /**
     * @param isHome 是否首页显示 0否 1是
     */
    public static PostRequest getConvenienceServices(int pageNumber,int isHome,String type){
        // Unlike the other paged calls, type here is a String and is sent without an emptiness
        // check; isHome follows the 0/1 convention in the Javadoc.
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("type", type);
        params.put("isHome", isHome);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/convenience_services")).params(params);
    }
    //周边详情
    public static PostRequest getConvenienceDetail(int convenienceId){
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("convenienceId", convenienceId);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/convenience_detail")).params(params);
    }

    //收藏/取消收藏
    public static PostRequest collectConvenience(int convenienceId){
        // The request carries no add-or-remove flag, only the user and convenience ids, so the
        // same call serves both directions of the toggle.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("convenienceId", convenienceId);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/collect_convenience")).params(params);
    }
    //我的收藏
    public static PostRequest userCollectConvenience(int pageNumber){
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/user_collect_services")).params(params);
    }


//便民服务分类
    public static PostRequest convenienceType(){
        HttpParams params = new HttpParams();

        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/convenience_type")).params(params);
    }

    //我的经济人列表
    public static PostRequest userBroker(int pageNumber){
        // Lists brokers linked to the current user, ten per page.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/user_broker")).params(params);
    }

    //浏览记录
    //1新房;2二手房;3租赁
    public static PostRequest getHistory(int type,int pageNumber){
        // The type codes noted above differ from houseList's: here 3 means rental, whereas
        // houseList uses 3 for shops and 4 for rentals.
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("type", type);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/history_list")).params(params);
    }
    public static PostRequest getLable(){
        // No parameters are needed; the call only reaches the label_list endpoint.
        HttpParams params = new HttpParams();

        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/label_list")).params(params);
    }

    public static PostRequest complete(int pageNumber){
        HttpParams params = new HttpParams();
        // Keyed by the broker id rather than the user id, with type fixed at 1, and posted under
        // app/broker instead of app/house like the rest.
        params.put("brokerId", AuthManager.getAuth().getBroker_id());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("type", 1);
        return OkGo.<String>post(HouseHttpCent.getUrl("app/broker/broker_complete_property")).params(params);
    }

    /**
     * Parameterless fetch of the whole area list, distinct from getArea(String,int), which needs a
     * city.
     */
    public static PostRequest getAllArea() {
        HttpParams params = new HttpParams();
        return OkGo.<String>post(HouseHttpCent.getUrl("app/house/area_list")).params(params);
    }
}

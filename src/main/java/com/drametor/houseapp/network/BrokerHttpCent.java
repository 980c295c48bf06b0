/*
 * Builds unsent OkGo POST requests for the broker endpoints. Each method fills an HttpParams with
 * form fields and targets a path resolved by HttpCent's getUrl. The caller attaches a callback
 * such as BaseCallBack and executes the request. Several methods read the current user id or
 * broker id through AuthManager.getAuth at build time. With no stored login, that opens the login
 * screen and returns a blank Auth, and the request is still built from that object. Every paged
 * list uses a fixed page size of 10.
 */
package com.drametor.houseapp.network;

import com.drametor.houseapp.manage.AuthManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class BrokerHttpCent extends HttpCent{

    //申请
    public static PostRequest apply(int id,String entryTime,String realName,String introduction,String idCardNumber,String intermediaryId,String remark,String idCardFront,String idCardBack,String nameCard,String companyCertificate){
        // Sends both the id argument and the userId from the stored Auth. The ID-card number goes
        // under the key idCardNumbere as written here, so changing that key changes the field the
        // request carries.
        HttpParams params = new HttpParams();
        params.put("id",id);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("entryTime",entryTime);
        params.put("realName",realName);
        params.put("introduction",introduction);
        params.put("idCardNumbere",idCardNumber);
        params.put("intermediaryId",intermediaryId);
        params.put("remark",remark);
        params.put("idCardFront",idCardFront);
        params.put("idCardBack",idCardBack);
        params.put("nameCard",nameCard);
        params.put("companyCertificate",companyCertificate);

        // The String type argument only satisfies OkGo's generics. The raw PostRequest returned
        // lets the caller attach any callback type, such as a BaseCallBack over a BaseResponse.
        return OkGo.<String>post(getUrl("app/broker/application_broker")).params(params);
    }



    //经纪人信息
    public static PostRequest getBroker(){
        HttpParams params = new HttpParams();
        // Sends only the current user's id, read from the stored Auth when this method runs.
        params.put("userId", AuthManager.getAuth().getId());

        return OkGo.<String>post(getUrl("app/broker/get_broker")).params(params);
    }

    //客户列表
    public static PostRequest clientList(int level, int pageNumber){
        HttpParams params = new HttpParams();
        // Uses the broker id from the stored Auth, not the user id. level and pageNumber are
        // forwarded unchanged.
        params.put("brokerId", AuthManager.getAuth().getBroker_id());
        params.put("level",level);
        params.put("pageNumber",pageNumber);
        params.put("pageSize",10);

        return OkGo.<String>post(getUrl("app/broker/broker_client_list")).params(params);
    }

    //同意、拒绝客户预约
    public static PostRequest updReservation(int reservationId, int type){
        HttpParams params = new HttpParams();
        // Sends the reservation id and the caller's type code unchanged and reads no login state.
        params.put("reservationId", reservationId);
        params.put("type",type);

        return OkGo.<String>post(getUrl("app/broker/upd_reservation")).params(params);
    }


    //查看法律顾问
    public static PostRequest getLawyerById(String lawyerId){
        HttpParams params = new HttpParams();
        // Reads no login state. The lawyer id is sent as the string given.
        params.put("lawyerId", lawyerId);
        return OkGo.<String>post(getUrl("app/broker/getLawyer_by_id")).params(params);
    }



    //经纪人个人主页预约
    public static PostRequest userReservation(String brokerId, int type, String bizId , String reservationTime){
        HttpParams params = new HttpParams();
        // Combines the current user id with the broker, business id and reservation time passed
        // in, all forwarded as given.
        params.put("userId", AuthManager.getAuth().getId());
        params.put("brokerId",brokerId);
        params.put("type",type);
        params.put("bizId",bizId);
        params.put("reservationTime",reservationTime);
        return OkGo.<String>post(getUrl("app/broker/user_reservation")).params(params);
    }

    //客户信息
    public static PostRequest clientInfo(String customerMessageId){
        HttpParams params = new HttpParams();
        // Takes the id as a String, while addRemark takes the same key as an int. HttpParams sends
        // both as form text.
        params.put("customerMessageId",customerMessageId);

        return OkGo.<String>post(getUrl("app/broker/broker_client_details")).params(params);
    }

    //预约列表
    public static PostRequest userSubsribeList(int pageNumber,int type,int state){
        HttpParams params = new HttpParams();
        // Lists reservations for the current user from the stored Auth. type and state are
        // forwarded as given.
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("type",type);
        params.put("state",state);
        return OkGo.<String>post(getUrl("app/broker/user_reservation_list")).params(params);
    }

    //经纪人预约列表
    public static PostRequest brokerSubsribeList(int pageNumber,String brokerId,int type,int state){
        // Unlike userSubsribeList, the broker id comes from the argument rather than from the
        // stored Auth.
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("brokerId", brokerId);
        params.put("type",type);
        params.put("state",state);
        return OkGo.<String>post(getUrl("app/broker/broker_reservation_list")).params(params);
    }

    //备注客户信息
    public static PostRequest addRemark(int customerMessageId,String remark){
        HttpParams params = new HttpParams();
        // Reads no login state. The id and the remark text are forwarded as given.
        params.put("customerMessageId", customerMessageId);
        params.put("remark", remark);
        return OkGo.<String>post(getUrl("app/broker/add_remark")).params(params);
    }

    //法律顾问
    public static PostRequest getLawyerList(){
        // An empty HttpParams still yields a POST, just with no form fields.
        HttpParams params = new HttpParams();
        return OkGo.<String>post(getUrl("app/broker/getLawyer_list")).params(params);
    }


    //职业经纪人首页
    public static PostRequest brokerHome(){
        HttpParams params = new HttpParams();
        // Sends only the broker id from the stored Auth.
        params.put("brokerId", AuthManager.getAuth().getBroker_id());
        return OkGo.<String>post(getUrl("app/broker/broker_home")).params(params);
    }

    //房源认证的经纪人
    public static PostRequest oldBeroker(int houseOldId){
        HttpParams params = new HttpParams();
        // Reads no login state and sends only the listing id.
        params.put("houseOldId",houseOldId);

        return OkGo.<String>post(getUrl("app/broker/house_old_beroker")).params(params);
    }

    //申请列表
    public static PostRequest applyHouseList(int pageNumber,int type){
        // Attaches no user or broker id, only paging and the type code.
        HttpParams params = new HttpParams();
        params.put("pageNumber",pageNumber);
        params.put("pageSize",10);
        params.put("type",type);

        return OkGo.<String>post(getUrl("app/broker/apply_house_list")).params(params);
    }

    //竞拍列表
    public static PostRequest getActionList(int pageNumber){
        HttpParams params = new HttpParams();
        params.put("pageNumber",pageNumber);
        params.put("pageSize",10);
        // Uses the user id from the stored Auth, not the broker id.
        params.put("userId", AuthManager.getAuth().getId());

        return OkGo.<String>post(getUrl("app/broker/my_auction_list")).params(params);
    }

    //抢单
    public static PostRequest grabOrder(int houseId){
        HttpParams params = new HttpParams();
        // Pairs the given house id with the broker id from the stored Auth.
        params.put("brokerId",AuthManager.getAuth().getBroker_id());
        params.put("houseId",houseId);

        return OkGo.<String>post(getUrl("app/broker/grab_order")).params(params);
    }

    //经纪人房源
    public static PostRequest brokerHousing(int pageNumber){
        HttpParams params = new HttpParams();
        params.put("pageNumber",pageNumber);
        params.put("pageSize",10);
        // Pages through listings for the broker id taken from the stored Auth.
        params.put("brokerId", AuthManager.getAuth().getBroker_id());

        return OkGo.<String>post(getUrl("app/broker/broker_housing")).params(params);
    }

    //经纪人公司
    public static PostRequest company(){
        // Sends no fields at all.
        HttpParams params = new HttpParams();

        return OkGo.<String>post(getUrl("app/broker/broker_company")).params(params);
    }

    //上架二手房源
    public static PostRequest uploadTwo(int applyId, int communityId, int brokerId,
                                     String name, String citys, String area,
                                     String address, String doorModel, String remark,
                                     String unitPrice, String price, String bottomPrice,
                                     String floorArea, String label, String oriented,
                                     String listingTime, String floor, String floorType,
                                     int haveElevator, int decoration,String builtTime,
                                     String use, String houseType, String marginPrice,
                                     String firstPicture, String imgs){
        // Listing fields go out under old.-prefixed snake_case keys, for example floorArea becomes
        // old.floor_area. applyId stays unprefixed. The broker id comes from the argument, not
        // from AuthManager. Prices and area are sent as the strings given, with no numeric check.
        HttpParams params = new HttpParams();
        params.put("applyId",applyId);
        params.put("old.broker_id",brokerId);
        params.put("old.community_id",communityId);
        params.put("old.name",name);
        params.put("old.citys",citys);
        params.put("old.area",area);
        params.put("old.address",address);
        params.put("old.door_model",doorModel);
        params.put("old.remark",remark);
        params.put("old.unit_price",unitPrice);
        params.put("old.price",price);
        params.put("old.bottom_price",bottomPrice);
        params.put("old.floor_area",floorArea);
        params.put("old.label",label);
        params.put("old.oriented",oriented);
        params.put("old.listing_time",listingTime);
        params.put("old.floor",floor);
        params.put("old.floor_type",floorType);
        params.put("old.have_elevator",haveElevator);
        params.put("old.decoration",decoration);
        params.put("old.built_time",builtTime);
        params.put("old.use",use);
        params.put("old.house_type",houseType);
        params.put("old.margin_price",marginPrice);
        params.put("old.first_picture",firstPicture);
        params.put("old.imgs",imgs);

        return OkGo.<String>post(getUrl("app/broker/upload_old_housing")).params(params);
    }



    /**
     * Uses the same key layout as uploadTwo, without unit_price, bottom_price and margin_price,
     * and posts to the rental upload path.
     */
    public static PostRequest uploadRent(int applyId, int communityId, int brokerId,
                                     String name, String citys, String area,
                                     String address, String doorModel, String remark,
                                     String price,  String floorArea, String label,
                                     String oriented,String listingTime, String floor,
                                     String floorType,int haveElevator, int decoration,
                                     String builtTime, String use, String houseType,
                                     String firstPicture, String imgs){
        // haveElevator and decoration are sent as int codes exactly as passed, and the broker id
        // again comes from the argument.
        HttpParams params = new HttpParams();
        params.put("applyId",applyId);
        params.put("old.broker_id",brokerId);
        params.put("old.community_id",communityId);
        params.put("old.name",name);
        params.put("old.citys",citys);
        params.put("old.area",area);
        params.put("old.address",address);
        params.put("old.door_model",doorModel);
        params.put("old.remark",remark);
        params.put("old.price",price);
        params.put("old.floor_area",floorArea);
        params.put("old.label",label);
        params.put("old.oriented",oriented);
        params.put("old.listing_time",listingTime);
        params.put("old.floor",floor);
        params.put("old.floor_type",floorType);
        params.put("old.have_elevator",haveElevator);
        params.put("old.decoration",decoration);
        params.put("old.built_time",builtTime);
        params.put("old.use",use);
        params.put("old.house_type",houseType);
        params.put("old.first_picture",firstPicture);
        params.put("old.imgs",imgs);

        return OkGo.<String>post(getUrl("app/broker/upload_rent_housing")).params(params);
    }
}

/*
 * Builds, without sending, the POST requests the app makes to its server, with one static factory
 * per endpoint. Each factory fills an OkGo HttpParams with form fields, resolves the endpoint path
 * through getUrl and returns the unsent PostRequest, so the caller attaches the callback and
 * executes it. Most factories read the current user id from AuthManager, and the circle and
 * activity lists also read the device position from LocationManeger. The class keeps no state of
 * its own. Related calls often reuse one endpoint and tell their cases apart with a fixed type
 * field, as the comment publish and list calls do.
 */
package com.drametor.houseapp.network;

import com.drametor.houseapp.manage.AuthManager;
import com.drametor.houseapp.manage.LocationManeger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * Holds only static factories and is extended by PropertyHttpCent, whose factories reach getUrl
 * through inheritance.
 */
public class HttpCent {

    /**
     * Every endpoint path goes through here. The base comes from the house.server system property,
     * with a fixed server used when the property is unset, and /house/ is placed between base and
     * path: with house.server set to B, getUrl("app/user/login") gives B/house/app/user/login. The
     * property is read on each call, so changing it affects only requests built afterwards.
     */
    public static String getUrl(String url) {
        return System.getProperty("house.server", "https://203.0.113.10:8080") + "/house/" + url;
    }

    /**
     * Covers both login modes with one signature: the code argument is sent under the key code
     * when isCode is true and under the key password otherwise. login(p, "1234", true) posts phone
     * and code, while login(p, "secret", false) posts phone and password.
     */
    public static PostRequest login(String phone, String code, boolean isCode) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        if (isCode) params.put("code", code);
        else params.put("password", code);
        // The same flag picks the path, so the field name and the endpoint always match:
        // phone_login for the code form and login for the password form.
        if (isCode) return OkGo.post(getUrl("app/user/phone_login")).params(params);
        else return OkGo.post(getUrl("app/user/login")).params(params);
    }

    /**
     * Sends only the phone number, to the app/user/reg path; no other field is added.
     */
    public static PostRequest code(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        return OkGo.post(getUrl("app/user/reg")).params(params);
    }

    /**
     * The new password goes out under newPassword, whereas both register overloads send it under
     * password.
     */
    public static PostRequest forget(String phone, String code, String password) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("newPassword", password);
        return OkGo.post(getUrl("app/user/forgo_password")).params(params);
    }

    /**
     * Posts to the same path as the seven-argument overload below; the two differ only in the
     * extra fields that overload adds.
     */
    public static PostRequest register(String phone, String code, String password) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return OkGo.post(getUrl("app/user/register")).params(params);
    }

    /**
     * Adds account-link fields on top of the plain registration. wechat_id goes out under the key
     * token and avatar under img, so the server field names differ from the parameter names.
     */
    public static PostRequest register(String phone, String code, String password, String wechat_id, String type, String name, String avatar) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("token", wechat_id);
        params.put("type", type);
        params.put("name", name);
        params.put("img", avatar);
        return OkGo.post(getUrl("app/user/register")).params(params);
    }

    /**
     * Reads the user id from AuthManager.getAuth(), so it relies on a stored auth record. The
     * other factories here that put a userId or a prefixed user_id field rely on it in the same
     * way.
     */
    public static PostRequest setPassword(String password) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("password", password);
        return OkGo.post(getUrl("app/user/set_password")).params(params);
    }

    public static PostRequest changePassword(String oldPassword, String newPassword) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        return OkGo.post(getUrl("app/user/change_password")).params(params);
    }

    public static PostRequest getUser() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/user/my_info")).params(params);
    }

    /**
     * Keys carry a user. prefix, like the object-style keys used by the real, bank, circle and
     * activity requests. sex goes out as an int.
     */
    public static PostRequest saveUser(String avatar, String name, int sex) {
        HttpParams params = new HttpParams();
        params.put("user.id", AuthManager.getAuth().getId());
        params.put("user.name", name);
        params.put("user.img", avatar);
        params.put("user.sex", sex);
        return OkGo.post(getUrl("app/user/edit")).params(params);
    }

    /**
     * ids is passed through as one string, so any joining of several ids is the caller's job.
     */
    public static PostRequest queryUser(String ids) {
        HttpParams params = new HttpParams();
        params.put("userIds", ids);
        return OkGo.post(getUrl("app/user/query_user")).params(params);
    }


    /**
     * Shares app/user/edit with saveUser but sends real.* keys instead of user.* keys. real.id is
     * always sent as 0, and face, back and hand map to positive_img, negative_img and hand_img in
     * that order.
     */
    public static PostRequest real(String name, String idcard, String face, String back, String hand) {
        HttpParams params = new HttpParams();
        params.put("real.id", 0);
        params.put("real.user_id", AuthManager.getAuth().getId());
        params.put("real.real_name", name);
        params.put("real.id_card", idcard);
        params.put("real.positive_img", face);
        params.put("real.negative_img", back);
        params.put("real.hand_img", hand);
        return OkGo.post(getUrl("app/user/edit")).params(params);
    }

    /**
     * This is the only factory that attaches no parameters.
     */
    public static PostRequest aboutUs() {
        return OkGo.post(getUrl("app/user/about_us"));
    }

    /**
     * Queries the version endpoint with type android; check builds an identical request.
     */
    public static PostRequest update() {
        HttpParams params = new HttpParams();
        params.put("type", "android");
        return OkGo.post(getUrl("app/home/get_version")).params(params);
    }

    public static PostRequest bankAdd(String name, String bankName, String bankNum) {
        HttpParams params = new HttpParams();
        params.put("bank.user_id", AuthManager.getAuth().getId());
        params.put("bank.user_name", name);
        params.put("bank.bank_name", bankName);
        params.put("bank.bank_card", bankNum);
        return OkGo.post(getUrl("app/bank/bank_add")).params(params);
    }

    /**
     * Only the card record id is sent, with no user id, unlike bankAdd and bankList.
     */
    public static PostRequest bankDelete(int id) {
        HttpParams params = new HttpParams();
        params.put("bank.id", id);
        return OkGo.post(getUrl("app/bank/bank_delete")).params(params);
    }

    public static PostRequest bankList() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/bank/bank_list")).params(params);
    }

    /**
     * Looks up a dictionary entry by the fixed key poundage.
     */
    public static PostRequest getTaxRate() {
        HttpParams params = new HttpParams();
        params.put("code", "poundage");
        return OkGo.post(getUrl("app/home/dictionary")).params(params);
    }

    /**
     * These keys use underscores without an object prefix. amount stays a String, so any
     * formatting or checking of the money value has to happen before this call.
     */
    public static PostRequest withdraw(int bankId, String amount) {
        HttpParams params = new HttpParams();
        params.put("user_id", AuthManager.getAuth().getId());
        params.put("bank_id", bankId);
        params.put("money", amount);
        return OkGo.post(getUrl("app/bank/apply_withdraw")).params(params);
    }

    /**
     * pageSize is fixed at 10 here and in every other paged factory in these classes, so only
     * pageNumber varies between calls. citys is passed through as given.
     */
    public static PostRequest banner(int pageNumber, String citys, int type) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("citys", citys);
        params.put("type", type);
        return OkGo.post(getUrl("app/banner/banner_list")).params(params);
    }

    /**
     * The position is read from LocationManeger when the request is built, not when it is sent.
     * type picks the user filter: 1 adds userId only when AuthManager.isLogin() holds, 2 always
     * adds uId, and any other value adds neither.
     */
    public static PostRequest circle(int pageNumber, int type) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("longitude", LocationManeger.getLng());
        params.put("latitude", LocationManeger.getLat());
        if (type == 1) {
            if (AuthManager.isLogin()) {
                params.put("userId", AuthManager.getAuth().getId());
            }
        } else if (type == 2) {
            // Unlike the type 1 branch, this one reads the auth without checking isLogin first.
            params.put("uId", AuthManager.getAuth().getId());
        }
        return OkGo.post(getUrl("app/circle/list")).params(params);
    }

    /**
     * longitude and latitude come from the caller as strings rather than from LocationManeger, so
     * a post can carry a place other than the current one.
     */
    public static PostRequest publishCircle(String content, String images, String longitude, String latitude, String address) {
        HttpParams params = new HttpParams();
        params.put("circle.user_id", AuthManager.getAuth().getId());
        params.put("circle.title", content);
        params.put("circle.img", images);
        params.put("circle.longitude", longitude);
        params.put("circle.latitude", latitude);
        params.put("circle.address", address);
        return OkGo.post(getUrl("app/circle/publish")).params(params);
    }

    /**
     * Sends the same userId and circleId pair as giveLike and shareCircle; only the path differs.
     */
    public static PostRequest delCirlcle(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("circleId", id);
        return OkGo.post(getUrl("app/circle/delete")).params(params);
    }

    public static PostRequest giveLike(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("circleId", id);
        return OkGo.post(getUrl("app/circle/give_like")).params(params);
    }

    public static PostRequest shareCircle(int id) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("circleId", id);
        return OkGo.post(getUrl("app/circle/share")).params(params);
    }


    /**
     * The twelve arguments map one to one onto activity.* keys. images goes out as
     * activity.banner, and contentImages as activity.details_img.
     */
    public static PostRequest addActive(String title, String time, String address, String num, String price,
                                        String content, String longitude, String latitude,
                                        String cover, String images, String endTime, String contentImages) {
        HttpParams params = new HttpParams();
        params.put("activity.user_id", AuthManager.getAuth().getId());
        params.put("activity.activity_name", title);
        params.put("activity.activity_time", time);
        params.put("activity.address", address);
        params.put("activity.number", num);
        params.put("activity.price", price);
        params.put("activity.details", content);
        params.put("activity.longitude", longitude);
        params.put("activity.latitude", latitude);
        params.put("activity.cover_img", cover);
        params.put("activity.banner", images);
        params.put("activity.end_time", endTime);
        params.put("activity.details_img", contentImages);
        return OkGo.post(getUrl("app/activity/publish")).params(params);
    }

    /**
     * Sends the same fields as addActive plus activity.id, and posts to edit instead of publish. A
     * field added to one of the two should be added to the other.
     */
    public static PostRequest editActive(int id, String title, String time, String address, String num, String price,
                                         String content, String longitude, String latitude,
                                         String cover, String images, String endTime, String contentImages) {
        HttpParams params = new HttpParams();
        params.put("activity.id", id);
        params.put("activity.user_id", AuthManager.getAuth().getId());
        params.put("activity.activity_name", title);
        params.put("activity.activity_time", time);
        params.put("activity.address", address);
        params.put("activity.number", num);
        params.put("activity.price", price);
        params.put("activity.details", content);
        params.put("activity.longitude", longitude);
        params.put("activity.latitude", latitude);
        params.put("activity.cover_img", cover);
        params.put("activity.banner", images);
        params.put("activity.end_time", endTime);
        params.put("activity.details_img", contentImages);
        return OkGo.post(getUrl("app/activity/edit")).params(params);
    }

    /**
     * Mirrors circle, with the same location fields and the same type rule for userId and uId,
     * against the activity list path.
     */
    public static PostRequest active(int pageNumber, int type) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("longitude", LocationManeger.getLng());
        params.put("latitude", LocationManeger.getLat());
        if (type == 1) {
            if (AuthManager.isLogin()) {
                params.put("userId", AuthManager.getAuth().getId());
            }
        } else if (type == 2) {
            params.put("uId", AuthManager.getAuth().getId());
        }
        return OkGo.post(getUrl("app/activity/list")).params(params);
    }

    /**
     * Sends the current userId alongside the activity id, with no login check.
     */
    public static PostRequest activeInfo(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/activity/get_activity")).params(params);
    }

    public static PostRequest applyActive(int id) {
        HttpParams params = new HttpParams();
        params.put("activityId", id);
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/activity/sign")).params(params);
    }

    /**
     * Pages through the sign-ups of one activity. No current-user field is sent.
     */
    public static PostRequest signUser(int pageNumber, int id) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("activityId", id);
        return OkGo.post(getUrl("app/activity/sign_user_list")).params(params);
    }


    public static PostRequest getParticulars(int pageNumber) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        return OkGo.post(getUrl("app/bank/account_details")).params(params);
    }

    /**
     * Builds the same request as update: type android against get_version.
     */
    public static PostRequest check() {
        HttpParams params = new HttpParams();
        params.put("type", "android");
        return OkGo.post(getUrl("app/home/get_version")).params(params);
    }

    public static PostRequest addFeedBack(String content, String img) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("content", content);
        params.put("img", img);
        return OkGo.post(getUrl("app/user/add_feedback")).params(params);
    }

    public static PostRequest userFeedBack(int pageNumber) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        return OkGo.post(getUrl("app/user/user_feedback")).params(params);
    }

    /**
     * Names the broker through getBroker_id instead of the user id that the other factories use.
     */
    public static PostRequest brokerHouse(int pageNumber, int type) {
        HttpParams params = new HttpParams();
        params.put("brokerId", AuthManager.getAuth().getBroker_id());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("type", type);
        return OkGo.post(getUrl("app/broker/broker_house_list")).params(params);
    }

    public static PostRequest auctionList(int id) {
        HttpParams params = new HttpParams();
        params.put("houseOldId", id);
        return OkGo.post(getUrl("app/broker/auction_list")).params(params);
    }

    /**
     * Sends only the current user id; no auction or house id is attached.
     */
    public static PostRequest cancelAuction() {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        return OkGo.post(getUrl("app/broker/cancel_auction")).params(params);
    }

    /**
     * The auction is named by auctionId alone, with no user id.
     */
    public static PostRequest sureAuction(int id) {
        HttpParams params = new HttpParams();
        params.put("auctionId", id);
        return OkGo.post(getUrl("app/broker/sure_auction")).params(params);
    }

    /**
     * amount is a double sent as auctionPrice, and payType is passed as given.
     */
    public static PostRequest auction(int id, double amount, String payType) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("houseOldId", id);
        params.put("auctionPrice", amount);
        params.put("payType", payType);
        return OkGo.post(getUrl("app/broker/auction")).params(params);
    }

    /**
     * Both type and state go to the server unchanged, next to the current user and a page of ten.
     */
    public static PostRequest userProperty(int pageNumber, int type, int state) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("type", type);
        params.put("state", state);
        return OkGo.post(getUrl("app/broker/user_property")).params(params);
    }

    /**
     * No user id is sent; the bid is named by bidId alone.
     */
    public static PostRequest setState(int id, int state, int type) {
        HttpParams params = new HttpParams();
        params.put("bidId", id);
        params.put("state", state);
        params.put("type", type);
        return OkGo.post(getUrl("app/broker/set_state")).params(params);
    }

    /**
     * Shares publish_comments with publishComment. type is fixed at 1 here and four star scores
     * are sent, while publishComment sends type 0 with a circleId. zt, bz and jn map to time_star,
     * arrange_star and professional_star.
     */
    public static PostRequest commentBroker(String content, int id, float star, float zt, float bz, float jn) {
        HttpParams params = new HttpParams();
        params.put("userId", AuthManager.getAuth().getId());
        params.put("type", 1);
        params.put("content", content);
        params.put("brokerId", id);
        params.put("star", star);
        params.put("time_star", zt);
        params.put("arrange_star", bz);
        params.put("professional_star", jn);
        return OkGo.post(getUrl("app/circle/publish_comments")).params(params);
    }

    /**
     * Reads com_list with type 1 for the current user. comtList is its counterpart: it sends type
     * 0 and adds a circleId.
     */
    public static PostRequest commentList(int pageNumber) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("type", 1);
        return OkGo.post(getUrl("app/circle/com_list")).params(params);
    }

    /**
     * Deletes by comment id alone, with no user id.
     */
    public static PostRequest delComment(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        return OkGo.post(getUrl("app/circle/delete_com")).params(params);
    }

    /**
     * comId is sent next to circleId to the publish_two_comments path, and no type field is added.
     */
    public static PostRequest replyComment(int id, String content, int comId) {
        HttpParams params = new HttpParams();
        params.put("circleId", id);
        params.put("content", content);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("comId", comId);
        return OkGo.post(getUrl("app/circle/publish_two_comments")).params(params);
    }

    public static PostRequest publishComment(int id, String content) {
        HttpParams params = new HttpParams();
        params.put("circleId", id);
        params.put("content", content);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("type", 0);
        return OkGo.post(getUrl("app/circle/publish_comments")).params(params);
    }

    public static PostRequest comtList(int pageNumber, int id) {
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        params.put("userId", AuthManager.getAuth().getId());
        params.put("type", 0);
        params.put("circleId", id);
        return OkGo.post(getUrl("app/circle/com_list")).params(params);
    }
}

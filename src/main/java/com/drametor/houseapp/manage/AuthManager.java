/*
 * Keeps the signed-in user's Auth as a fastjson string under the "auth" key in SPUtils
 * preferences. An empty or missing value there means logged out. save also hands the user's id,
 * name and image to the RongIM session. getAuth opens LoginActivity when nothing is stored.
 * getSort parses the bundled sort.json into a SortEntity.
 */
package com.drametor.houseapp.manage;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.houseapp.App;
import com.drametor.houseapp.entity.me.Auth;
import com.drametor.houseapp.entity.sort.SortEntity;
import com.drametor.houseapp.ui.activity.login.LoginActivity;
import com.drametor.houseapp.utils.UIUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class AuthManager {

    public static void save(Auth auth){
        SPUtils.getInstance().put("auth", JSONObject.toJSONString(auth));
        // RongIM.getInstance() can return null. In that case only the preference is written and
        // the chat user info is left unchanged.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(auth.getId()+"",auth.getName(), Uri.parse(auth.getImg())));
        }

    }

    public static void clear(){
        // Stores an empty string rather than removing the key. isLogin and getAuth both treat that
        // as logged out.
        SPUtils.getInstance().put("auth", "");
    }

    public static boolean isLogin(){
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("auth"));
    }

    public static Auth getAuth(){
        String auth = SPUtils.getInstance().getString("auth");
        if (TextUtils.isEmpty(auth)){
            // When LoginActivity is already in the stack, a second one is not launched. In both
            // branches the caller gets a new blank Auth, never null.
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) return new Auth();
            Intent intent = new Intent(App.getApp().getApplicationContext(), LoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getApp().getApplicationContext().startActivity(intent);
            return new Auth();
        }else {
            return JSONObject.parseObject(auth, Auth.class);
        }
    }

    public static SortEntity getSort(){
        return JSONObject.parseObject(UIUtils.getJson("sort.json"),SortEntity.class);
    }


}

/*
 * Sets up process-wide state when the application starts: a static handle to itself, the shared
 * utility, HTTP and loading-view libraries, and one LiteOrm database in house.db exposed as sDb.
 */
package com.drametor.houseapp;

import android.app.Application;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.Utils;
import com.drametor.houseapp.ui.adapter.GlobalAdapter;
import com.litesuits.orm.LiteOrm;
import com.lzy.okgo.OkGo;

public class App extends Application {

    private static App app;
    public static LiteOrm sDb;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        Gloading.initDefault(new GlobalAdapter());
        sDb = LiteOrm.newSingleInstance(this, "house.db");
    }
}

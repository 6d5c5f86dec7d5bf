package com.base.app;

import android.app.Application;

import com.orm.SugarContext;

/**
 * The Application named by the manifest. UITools reads mPetsApplication, and the history records
 * need Sugar ORM started here.
 */
public class BaseApplicatiom extends Application {
    public static BaseApplicatiom mPetsApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mPetsApplication = this;
        SugarContext.init(this);
    }
}

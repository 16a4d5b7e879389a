package com.bratatix.tpvand2;

import android.app.Application;

/**
 * Keeps the running Application in a static field, so code without a Context can reach its
 * resources.
 */
public class Tpvand2Application extends Application {
    private static Tpvand2Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until onCreate has run.
     */
    public static Tpvand2Application getInstance() {
        return instance;
    }
}

package com.lordatix.lib_base;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/** The app's Application: gives the context-free utilities and stores their context. */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before LitePal starts so getContext answers for the rest of the app; it is null
        // until onCreate runs.
        context = getApplicationContext();
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}

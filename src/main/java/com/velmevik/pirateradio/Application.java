/*
 * Subclass of the platform Application that only defers to the base lifecycle.
 */
package com.velmevik.pirateradio;

public class Application extends android.app.Application {

    public Application() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}

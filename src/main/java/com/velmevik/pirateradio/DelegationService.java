/*
 * Service subclass of g_2 whose constructor and onCreate only call through to g_2.
 */
package com.velmevik.pirateradio;

import R.g_2;

public class DelegationService extends g_2 {

    public DelegationService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

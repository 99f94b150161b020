/*
 * Stand-in for the Trusted Web Activity helper's launcher activity (LauncherActivity): j() is the
 * launch URL from the activity's manifest meta-data, which onCreate opens in the browser and then
 * finishes. The browser that hosts the web app is not rebuilt.
 */
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class a_2 extends Activity {

    protected Uri j() {
        try {
            Bundle metaData = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            String url = metaData == null ? null : metaData.getString("android.support.customtabs.trusted.DEFAULT_URL");
            return url == null ? null : Uri.parse(url);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = j();
        if (uri != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }
}

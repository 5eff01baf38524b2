/*
 * Collects every Intent extra into a form map, takes the target address out of it, then shows a
 * Loading dialog and passes the address, form and dialog to CallApiClass.sendDataToApi.
 */
package com.obbemex.bipldirect;

import android.app.Activity;
import android.os.Bundle;

import com.obbemex.bipldirect.Network.CallApiClass;
import com.obbemex.bipldirect.Util.Loading;

import java.util.HashMap;

/**
 * Launcher: posts the form held in the Intent's string extras to the extra "url".
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> form = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // A non-string extra yields null here rather than an error.
                form.put(key, extras.getString(key));
            }
        }
        // Removed so that url is not sent as a form field; it is null when the extra is absent.
        String url = form.remove("url");
        Loading loading = new Loading(this);
        loading.show();
        CallApiClass.sendDataToApi(this, url, form, loading);
    }

}

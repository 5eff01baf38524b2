/*
 * A plain dialog whose whole content is a ProgressBar.
 */
package com.obbemex.bipldirect.Util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Shown while a request is on its way; whoever started the request dismisses it.
 */
public class Loading extends Dialog {

    public Loading(Context context) {
        super(context);
        // Back presses and outside touches do nothing, so the dialog stays until code dismisses
        // it.
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }

}

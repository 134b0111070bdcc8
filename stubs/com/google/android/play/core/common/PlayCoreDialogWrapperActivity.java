// Stand-in for the store's review dialog host: sends the confirmation intent, reports back and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resultCode = RESULT_OK;
        try {
            getIntent().<PendingIntent>getParcelableExtra("confirmation_intent").send();
        } catch (PendingIntent.CanceledException e) {
            resultCode = RESULT_CANCELED;
        }
        getIntent().<ResultReceiver>getParcelableExtra("result_receiver").send(resultCode, null);
        finish();
    }
}

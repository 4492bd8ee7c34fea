/*
 * Stand-in for the QR scanner com.yzq.zxinglibrary.android.CaptureActivity, a camera screen (not
 * rebuilt; there is no camera here). Started with the text of a code in its extra
 * "codedContent", it answers RESULT_OK with that text under the same extra, as a scan of that
 * code would; else RESULT_CANCELED, as when the user backs out.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra(CODED_CONTENT);
        if (content != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

/*
 * Gates launch behind a dialog: on the first run it shows a custom dialog whose accept button
 * stores a flag and moves on to the splash screen, while later runs go straight to the splash
 * screen and close this activity. The flag lives in shared preferences under IS_FIRST and defaults
 * to true when absent, so clearing app data shows the dialog again.
 */
package com.misavan.cast.business;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.login.ui.XiYi2Activity;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.utils.SharedPreferencesUtils;

public class DialogXiYiActivity extends BaseActivity {


    private static final String IS_FIRST = "is_first";

    /**
     * Defaults to true so a fresh install counts as a first run; the cast assumes the stored value
     * is a boolean.
     */
    public boolean isFirst() {
        return (boolean) SharedPreferencesUtils.getParam(this, IS_FIRST, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_xi_yi;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        if (isFirst()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_m_view, null);
            //实例化控件
            final TextView yhssxy = view.findViewById(R.id.yhssxy);
            TextView tv_diss = view.findViewById(R.id.tv_diss);
            TextView tv_submit = view.findViewById(R.id.tv_submit);

            // Opens XiYi2Activity on top without finishing this one, so the dialog is still
            // showing when the user comes back.
            yhssxy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DialogXiYiActivity.this, XiYi2Activity.class);
                    startActivity(intent);
                }
            });

            // Declining closes the activity without writing the flag, so the dialog appears again
            // on the next launch.
            tv_diss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is written before leaving so that later launches take the else
                    // branch and skip the dialog.
                    SharedPreferencesUtils.setParam(DialogXiYiActivity.this, IS_FIRST, false);
                    Intent intent = new Intent(DialogXiYiActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            builder.setView(view);
            builder.create().show();
        } else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}

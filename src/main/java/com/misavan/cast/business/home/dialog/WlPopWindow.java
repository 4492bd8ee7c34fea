/*
 * A bottom-anchored popup form with four text fields that checks each one is filled in and hands
 * the trimmed values to a registered IAddressChangeListener. show() dims the host window to alpha
 * 0.7, and the dismiss listener set in init() puts it back to 1.0, so every close undoes the
 * dimming. Both steps cast mContext to Activity, so the popup must be built from an Activity. A
 * listener must be registered through setAddressChangeListener before a complete form is
 * submitted.
 */
package com.misavan.cast.business.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.common.utils.ToastUtil;

public class WlPopWindow extends PopupWindow implements View.OnClickListener {
    private View mview;
    /**
     * Kept only so show() and the dismiss listener can reach the host Activity's window
     * attributes.
     */
    private Context mContext;
    private EditText edwlgs, edwldh, edaddress, edxzaddress;
    private TextView submit;
    private IAddressChangeListener mListener;


    public WlPopWindow(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化pop的方法
     */
    private void init(Context context) {
        mContext = context;
        // The layout is inflated with no parent, so its root layout params do not apply; the width
        // and height set below decide the size.
        View view = LayoutInflater.from(context).inflate(R.layout.wl_pop, null);
        edwlgs = view.findViewById(R.id.ed_wl_gs);
        edwldh = view.findViewById(R.id.ed_wl_dh);
        edaddress = view.findViewById(R.id.ed_address);
        edxzaddress = view.findViewById(R.id.ed_xz_address);
        submit = view.findViewById(R.id.submit);
        // Only the submit view is wired to this listener, so onClick only ever handles
        // R.id.submit.
        submit.setOnClickListener(this);
        setContentView(view);
        //设置PopupWindow的宽度:WRAP_CONTENT，自适应；  MATCH_PARENT：全屏
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的高度:WRAP_CONTENT，自适应；  MATCH_PARENT：全屏
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow可获取焦点:true，可获取；  false：不可获取
        setFocusable(true);
        //设置PopupWindow的背景:ColorDrawable  TransparentDrawable：透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismiss, whether from a successful submit or any other close, and restores
        // full opacity on the host window.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变窗口的透明度,1.0f为不透明
                WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                params.alpha = 1.0f;
                ((Activity) mContext).getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 对外提供的展示PopupWindow的方法
     */
    public void show(View view) {
        mview = view;
        // The view only supplies the window token; the popup sits at the bottom, centred, with
        // zero x and y offsets.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        // Dims the host window while the popup is visible; the dismiss listener restores 1.0f.
        layoutParams.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Trimming makes whitespace-only input count as empty in the checks below.
                String wlgs = edwlgs.getText().toString().trim();
                String wldh = edwldh.getText().toString().trim();
                String address = edaddress.getText().toString().trim();
                String edxzadd = edxzaddress.getText().toString().trim();
                // The fields are checked in order and the first empty one shows its toast and
                // returns, so the popup stays open. For example, if only the phone field is blank,
                // the phone toast appears and nothing is sent.
                if (TextUtils.isEmpty(wlgs)) {
                    ToastUtil.showShortToast("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(wldh)) {
                    ToastUtil.showShortToast("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShortToast("请填写地址");
                    return;
                }
                if (TextUtils.isEmpty(edxzadd)) {
                    ToastUtil.showShortToast("请填写详细地址");
                    return;
                }
                // Argument order maps wlgs to name, wldh to telephone, address to address and
                // edxzadd to depict.
                mListener.onClick(wlgs, wldh, address, edxzadd);
                // Dismissing after the callback triggers the alpha restore in the dismiss
                // listener.
                dismiss();
                break;
        }
    }

    public void setAddressChangeListener(IAddressChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface IAddressChangeListener {
        void onClick(String name, String telephone, String address, String depict);
    }
}

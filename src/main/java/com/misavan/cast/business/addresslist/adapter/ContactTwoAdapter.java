/*
 * Feeds a list widget with one row per ContactBean from a list held by reference, inflating
 * item_contacts_lv and caching its views in a ViewHolder stored as the view tag. getView picks
 * each row's buttons from the contact's type and its flag1 and flag2 values, and shows a letter
 * header wherever a row's pinyin initial differs from the row above. The Flag1OnClick and
 * Flag2OnClick listeners change that same list, setting flag1 or flag2 to 1, then call
 * notifyDataSetChanged. The next getView pass then redraws the row as already invited or already
 * applied.
 */
package com.misavan.cast.business.addresslist.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.Bean.PinYinStyle;
import com.misavan.cast.business.addresslist.ui.LocationAddressListActivity;
import com.misavan.cast.business.addresslist.view.view.SwipeLayout;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactTwoAdapter extends BaseAdapter implements SwipeLayout.SwipeListener {

    private Context context;
    private boolean showCheck;
    private ArrayList<ContactBean> list;

    /**
     * When showCheck is true, every row shows a check mark reflecting the contact's isCheck state.
     */
    public ContactTwoAdapter(Context context, ArrayList<ContactBean> list,boolean showCheck) {
        this.context = context;
        this.list = list;
        this.showCheck = showCheck;
        sortToken = new PinYinStyle();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is handed in for reuse. A reused view still carries
        // the previous row's visibility and listeners, so every branch below sets both ways.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_contacts_lv, null);
        }

        // The holder is built once per inflated view and kept in its tag, so the findViewById
        // lookups run only on first use of that view.
        ViewHolder holder = ViewHolder.getHolder(convertView);

        ContactBean info = list.get(position);

        holder.tv_contact_name.setText(info.getName());

        // When showCheck is false the check mark is removed with GONE, not made invisible, so it
        // takes no space in the row.
        if (showCheck) {
            holder.tvCheck.setVisibility(View.VISIBLE);
            if (info.isCheck()) {
                holder.tvCheck.setBackgroundResource(R.mipmap.chenck);
            } else {
                holder.tvCheck.setBackgroundResource(R.mipmap.uncheck);
            }
        } else {
            holder.tvCheck.setVisibility(View.GONE);
        }

        // type is the contact's relationship code.
        final int type = list.get(position).getType();
        int flag1 = list.get(position).getFlag1();
        int flag2 = list.get(position).getFlag2();

        // For type 2 the invite button is shown. A flag1 of 0 arms it with a click listener; any
        // other value shows the sent text and clears the listener, so a reused view cannot fire
        // the previous row's invite.
        if (type == 2) {//不是好友  是联系人
            holder.tvRequest.setVisibility(View.VISIBLE);
            if (flag1 == 0) {//没邀请
                holder.tvRequest.setText(R.string.social_invite);
                holder.tvRequest.setOnClickListener(new Flag1OnClick(position));
            } else {//邀请成功
                holder.tvRequest.setText("已邀请");
                holder.tvRequest.setOnClickListener(null);
            }
        } else {
            holder.tvRequest.setVisibility(View.GONE);
        }

        // For type 0 the add button follows the same rule with flag2. A value of 0 arms a friend
        // request; any other value shows the applied text with no listener.
        if (type == 0) {//不是好友  不是联系人
            holder.tvAddFriends.setVisibility(View.VISIBLE);
            if (flag2 == 0) {//没申请
                holder.tvAddFriends.setText(R.string.social_add);
                holder.tvAddFriends.setOnClickListener(new Flag2OnClick(position));
            } else {//申请成功
                holder.tvAddFriends.setText("已申请");
                holder.tvAddFriends.setOnClickListener(null);
            }
        } else {
            holder.tvAddFriends.setVisibility(View.GONE);
        }

        // Only type 1 rows open the user detail route on click, passing the userid as a string, a
        // fixed type of "1" and the nickname. Other types clear the listener for the same reuse
        // reason.
        if (type == 1) {
            holder.itemAddressList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/UserDetailsActivity").withString("newId", list.get(position).getUserid() + "").withString("type", "1").withString("name", list.get(position).getNickname()).navigation();
                }
            });
        } else {
            holder.itemAddressList.setOnClickListener(null);
        }
        GlideUtils.getInstance().LoadContextCircleBitmap(context, info.getHeadImg(), holder.img);

        // The pinyin must be non-empty, because its first character is read. Example: the row
        // above has "zhao" and this row has "zhang"; both give "z", so the header is hidden.
        // Grouping works only if the list is ordered by pinyin.
        String currentStr = info.getPinyin().charAt(0) + "";
        if (position > 0) {
            String previewStr =list.get(position -1).getPinyin().charAt(0) + "";

            if (currentStr.equals(previewStr)) {
                holder.tv_first_alphabet.setVisibility(View.GONE);
            } else {

                holder.tv_first_alphabet.setVisibility(View.VISIBLE);
                holder.tv_first_alphabet.setText(currentStr);
            }
        } else {
            holder.tv_first_alphabet.setVisibility(View.VISIBLE);
            holder.tv_first_alphabet.setText(currentStr);
        }
        // This runs after the type branches and overrides them: the add button is hidden on the
        // row whose mobile equals the stored "phone" preference. Each contact's mobile must be
        // non-null.
        if (list.get(position).getMobile().equals(SharedPreferencesUtils.getParam(context, "phone", ""))) {
            holder.tvAddFriends.setVisibility(View.GONE);
        }
        return convertView;
    }

    public PinYinStyle sortToken;

    @Override
    public void onOpen(Object o) {

    }

    @Override
    public void onClose(Object o) {

    }

    static class ViewHolder {
        TextView tv_contact_name,
                 tv_first_alphabet;
        ImageView img;
        TextView tvCheck;
        TextView tvRequest;
        TextView tvAddFriends;
        LinearLayout itemAddressList;

        public ViewHolder(View view) {
            this.tv_contact_name = view.findViewById(R.id.tv_contact_name);
            this.tv_first_alphabet = view.findViewById(R.id.tv_first_alphabet);
            this.img = view.findViewById(R.id.img);
            this.tvCheck = view.findViewById(R.id.tv_check);
            this.tvRequest = view.findViewById(R.id.tv_request);
            this.tvAddFriends = view.findViewById(R.id.tv_add_friends);
            this.itemAddressList = view.findViewById(R.id.item_address_list);
        }

        public static ViewHolder getHolder(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();

            if (holder == null) {
                holder = new ViewHolder(v);
                v.setTag(holder);
            }
            return holder;
        }
    }

    /**
     * Handles an invite tap for one captured row position, marking the contact invited and then
     * opening the SMS composer.
     */
    public class Flag1OnClick implements View.OnClickListener {

        private int position;

        public Flag1OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The flag is set and the list refreshed before the composer opens, so the row shows
            // the sent state even if no message is actually sent.
            list.get(position).setFlag1(1);
            notifyDataSetChanged();
            // There are three outcomes. When the activity's static flag is "1", the message
            // carries the userIdMD5 invite code. When flag is null, a message without a code is
            // sent. Any other non-null value sends nothing, though flag1 has already been set.
            if (LocationAddressListActivity.flag != null) {
                if (LocationAddressListActivity.flag.equals("1")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + list.get(position).getMobile()));
                    intent.putExtra("sms_body", "邀请您点击：http://www.invite.example/download.html下载注册“智慧科协”，填写我的邀请码：" + LocationAddressListActivity.userIdMD5);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + list.get(position).getMobile()));
                intent.putExtra("sms_body", "邀请您点击：http://www.invite.example/download.html下载加入“智慧科协”");
                context.startActivity(intent);
            }
        }
    }

    public class Flag2OnClick implements View.OnClickListener {
        private int position;

        public Flag2OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            HashMap<String, String> map = new HashMap<>();
            // A missing userId preference falls back to 0, which is sent as the string "0".
            map.put("userid", SharedPreferencesUtils.getParam(context, "userId", 0) + "");
            map.put("touserid", list.get(position).getUserid() + "");
            HomeModel model = new HomeModel();
            // This cast requires the adapter to have been built with a LocationAddressListActivity
            // as its context; any other context throws ClassCastException here.
            LocationAddressListActivity activity = (LocationAddressListActivity) context;
            model.AddFriend(context, RequestBodyUtils.generateRequestBody(map), false, true, activity.bindToLifecycle(), new ObserverResponseListener() {
                @Override
                public void onNext(Object o) {
                    BaseResponse response = (BaseResponse) o;
                    // flag2 changes only on response code 0, so a refused request leaves the add
                    // button active and shows the server's message instead.
                    if (response.getCode() == 0) {
                        ToastUtil.showShortToast("申请成功！");
                        list.get(position).setFlag2(1);
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.showShortToast(response.getMessage());
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {

                }
            });
        }
    }
}

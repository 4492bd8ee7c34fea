/*
 * On start the screen asks the server for the user's invite code and, once READ_CONTACTS is
 * granted (at once or from the permission prompt), reads every phone number on the device.
 * getContacts sends those numbers in one request and turns each row of the answer into a
 * ContactBean, naming it from the device contact whose digits match. The rows go into list, which
 * the ContactTwoAdapter shares by reference, so list is only changed in place and then
 * notifyDataSetChanged is called. The two requests are independent, and either may answer first.
 */
package com.misavan.cast.business.addresslist.ui;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.adapter.ContactTwoAdapter;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.entity.LocationAddressList;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The phone's contacts as the server knows their numbers (rongyun/queryUserByMailList): friends
 * open their profile, other users can be asked to be friends, and the rest invited by SMS, with
 * the user's invite code (userIdMD5, flag "1") once the server has given it.
 */
@Route(path = "/addressList/LocationAddressListActivity")
public class LocationAddressListActivity extends BaseActivity {
    /**
     * Static, so it outlives the activity; init sets it to null, and it becomes "1" only when this
     * screen's invite-code request answers with code 0.
     */
    public static String flag;
    public static String userIdMD5;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv_contact)
    ListView lvContact;

    /**
     * Shared with adapter, so it is replaced by clearing and refilling, never by assigning a new
     * list, or the adapter would keep showing the old rows.
     */
    private ArrayList<ContactBean> list = new ArrayList<>();
    private ContactTwoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_address_list;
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
        title.setText(R.string.phone_contacts);
        adapter = new ContactTwoAdapter(this, list, false);
        lvContact.setAdapter(adapter);
        flag = null;
        // Runs alongside the contacts request; an error or a non-zero code leaves flag null.
        new HomeModel().getEncodePass(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse response = (BaseResponse) o;
                if (response.getCode() == 0) {
                    userIdMD5 = (String) response.getData();
                    flag = "1";
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
        if (EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_CONTACTS)) {
            getContacts();
        } else {
            // Uses request code 1; onRequestPermissionsResult does not check the code and looks
            // only at the first grant result.
            EasyPermissions.requestPermissions(this, getString(R.string.social_contacts_reason), 1, android.Manifest.permission.READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the prompt is dismissed, or a denial loads nothing and
        // leaves the list empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getContacts();
        }
    }

    /**
     * Sends the numbers of the phone's contacts (digits only, comma-separated) and shows what the
     * server answers under the contacts' own names.
     */
    private void getContacts() {
        // Each key is a number reduced to digits and its value is the contact's name; a contact
        // with two numbers gives two keys, and two contacts sharing a number keep one key holding
        // the later name.
        final Map<String, String> names = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 1 is NUMBER and column 0 is DISPLAY_NAME, in projection order; for
                // example "(555) 010-2000" becomes the key "5550102000".
                names.put(cursor.getString(1).replaceAll("[^0-9]", ""), cursor.getString(0));
            }
            cursor.close();
        }
        HashMap<String, String> map = new HashMap<>();
        // Without a stored userId this sends "0".
        map.put("userid", SharedPreferencesUtils.getParam(this, "userId", 0) + "");
        // Keys go in cursor order, e.g. "5550102000,5550103000"; with no contacts the value is
        // empty.
        map.put("mobile", android.text.TextUtils.join(",", names.keySet()));
        new AddressListModel().locationAddressList(this, map, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<LocationAddressList>> response = (BaseResponse<List<LocationAddressList>>) o;
                // On a failed answer the toast shows and the list already on screen is kept.
                if (response.getCode() != 0) {
                    ToastUtil.showShortToast(response.getMessage());
                    return;
                }
                list.clear();
                for (LocationAddressList row : response.getData()) {
                    // The name is found only when the server returns the mobile exactly as it was
                    // sent, digits only.
                    ContactBean bean = new ContactBean(names.get(row.getMobile()));
                    bean.setMobile(row.getMobile());
                    bean.setUserid(row.getUserid());
                    // Type 2 rows show the device contact's name instead of a server nickname.
                    bean.setNickname(row.getType() == 2 ? bean.getName() : row.getNickname());
                    bean.setHeadImg(row.getHeadImg());
                    bean.setType(row.getType());
                    list.add(bean);
                }
                // The order comes from ContactBean's own compareTo.
                Collections.sort(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

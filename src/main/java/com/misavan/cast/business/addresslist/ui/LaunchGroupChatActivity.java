/*
 * Shows a checkable contact list passed in through the intent and sends the checked users' ids as
 * one of three group requests, chosen by the "type" extra: "reduce" quits users from the group,
 * "add" joins them to it, and "crate" creates a new group. mData keeps the full list, while
 * contactList is the list on screen; search replaces it with a filtered list. Both lists hold the
 * same ContactBean objects, so a check made while filtered still counts when submit reads mData. A
 * side letter bar jumps to a pinyin initial and fills a fading notice panel with the name initials
 * under that letter; tapping one scrolls to the first matching contact.
 */
package com.misavan.cast.business.addresslist.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.business.addresslist.adapter.AlphabetAdp;
import com.misavan.cast.business.addresslist.adapter.ContactAdapter;
import com.misavan.cast.business.addresslist.model.AddressListModel;
import com.misavan.cast.business.addresslist.utils.PinYinUtil;
import com.misavan.cast.business.addresslist.utils.SwipeManager;
import com.misavan.cast.business.addresslist.view.view.ClearEditText;
import com.misavan.cast.business.addresslist.view.view.SideLetterBar;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ChatUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.SharedPreferencesUtils;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

@Route(path = "/addressList/LaunchGroupChatActivity")
public class LaunchGroupChatActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lv_contact)
    ListView lvContact;
    @BindView(R.id.tv_alphabet)
    TextView tvAlphabet;
    @BindView(R.id.et_clear)
    ClearEditText etClear;
    @BindView(R.id.sideLetterBar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.lv_alphabet)
    ListView lvAlphabet;
    @BindView(R.id.rel_notice)
    RelativeLayout relNotice;
    @BindView(R.id.releases)
    TextView releases;

    private ContactAdapter adapter;
    /**
     * Rows currently shown; item clicks, the letter bar and the scroll header all index into this
     * list, so it must match the adapter that lvContact holds.
     */
    private ArrayList<ContactBean> contactList = new ArrayList<>();
    /**
     * Full list from the intent; search filters it and submit reads the check flags from it.
     */
    private ArrayList<ContactBean> mData;
    private String mType;
    private String groupId;
    private AddressListModel model;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Distinct first characters of names under the last touched letter; the lvAlphabet adapter is
     * built on it.
     */
    private ArrayList<String> alphabetList;
    /**
     * Runs only the delayed fade of the notice panel, so clearing all of its callbacks in
     * setIsVisiable affects nothing else.
     */
    private Handler handler = new Handler();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_group_chat;
    }

    @Override
    public void init() {
        title.setText("发起群聊");
        model = new AddressListModel();
        mData = (ArrayList<ContactBean>) getIntent().getSerializableExtra("mData");
        mType = getIntent().getStringExtra("type");
        groupId = getIntent().getStringExtra("group_id");
        // Clears every check flag so no contact starts out selected.
        for (ContactBean contact : mData) {
            contact.setCheck(false);
        }
        contactList.clear();
        // Copies references, not beans, so later setCheck calls on contactList entries also change
        // mData.
        contactList.addAll(mData);
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        // Posted so it runs after layout, when tvNotice has a measured size; a notice row 40 px
        // tall gives a 200 px panel, room for five rows.
        relNotice.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relNotice.getLayoutParams();
                layoutParams.height = tvNotice.getHeight() * 5;
                layoutParams.width = tvNotice.getWidth();
                relNotice.setLayoutParams(layoutParams);
            }
        });
    }

    private void initData() {
        adapter = new ContactAdapter(LaunchGroupChatActivity.this, contactList, true);
        lvContact.setAdapter(adapter);
        alphabetList = new ArrayList<>();
        lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean check = contactList.get(position).isCheck();
                // In reduce mode the user's own id, read from the "userId" preference with -1 as
                // the default, cannot be checked, so a submit never includes it through this list.
                if (mType.equals("reduce") && contactList.get(position).getUserid() ==(int) SharedPreferencesUtils.getParam(LaunchGroupChatActivity.this,"userId",-1)){
                    ToastUtil.showShortToast("不能移除自己");
                    return;
                }
                // Toggles the flag and redraws, because the adapter reads the check state from the
                // beans.
                if (check) {
                    contactList.get(position).setCheck(false);
                } else {
                    contactList.get(position).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initEvent() {

        sideLetterBar.setOnTouchLetterListener(new SideLetterBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter) {
                alphabetList.clear();
                // Restores full opacity at once, because setIsVisiable fades the panel to 0;
                // without this the panel would stay invisible after its first fade.
                ViewPropertyAnimator.animate(relNotice).alpha(1.0f).setDuration(0).start();
                // Scrolls to the first contact whose pinyin starts with the letter; "#" goes to
                // the top and hides the panel.
                for (int i = 0; i < contactList.size(); i++) {
                    if (letter.equals(contactList.get(i).getPinyin().charAt(0) + "")) {
                        lvContact.setSelection(i);// 选择到首字母出现的位置
                        relNotice.setVisibility(View.VISIBLE);
                        break;
                    } else if (letter.equals("#")) {
                        lvContact.setSelection(0);
                        relNotice.setVisibility(View.GONE);
                    }
                }

                // Collects each distinct first character of the names under this letter, so two
                // names beginning with the same character add one entry.
                for (int i = 0; i < contactList.size(); i++) {
                    if (letter.equals(contactList.get(i).getPinyin().trim().charAt(0) + "")) {
                        tvNotice.setText(letter);
                        if (!alphabetList.contains(String.valueOf(contactList.get(i).getName().trim().charAt(0)))) {
                            alphabetList.add(String.valueOf(contactList.get(i).getName().trim().charAt(0)));
                        }
                    }
                }
                showCurrentWord(letter);
                // A new adapter is made on every touch because alphabetList was just rebuilt.
                final AlphabetAdp alphabetAdp = new AlphabetAdp(LaunchGroupChatActivity.this, alphabetList);
                lvAlphabet.setAdapter(alphabetAdp);
                alphabetAdp.notifyDataSetChanged();
            }
        });
        lvContact.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                {
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            // Closes any open swipe row as soon as the user starts dragging the
                            // list.
                            SwipeManager.getInstance().closeCurrentLayout();
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            break;
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The floating header shows the first visible contact's pinyin initial: "L" shows
                // as L, while a digit such as "5" matches the pattern and shows as "#".
                int section = lvContact.getFirstVisiblePosition();//滚动到顶部时为0，不是-1
                if (contactList.size() > 0) {
                    tvAlphabet.setVisibility(View.VISIBLE);
                    String pinyin = contactList.get(section).getPinyin().charAt(0) + "";

                    if (Pattern.compile("[0-9]*").matcher(pinyin).matches()) { //当集合数据中是数字#时
                        tvAlphabet.setText("#");
                    } else {
                        tvAlphabet.setText(pinyin);
                    }
                } else {
                    tvAlphabet.setVisibility(View.GONE);
                }
            }
        });
        etClear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fuzzySearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lvAlphabet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Restarts the fade timer, then finds the first contact whose name starts with the
                // tapped character.
                String alphabet = alphabetList.get(position).trim();
                setIsVisiable();
                for (int index = 0; index < contactList.size(); index++) {
                    if (alphabet.equals(String.valueOf(contactList.get(index).getName().trim().charAt(0)))) {
                        // Example: index 7 with 3 rows in lvAlphabet gives 7 % 3 = 1, so for the
                        // first row 1 - 0 == 1 and selection lands on 7 itself; otherwise it lands
                        // on index - 1, one row above.
                        int firstVisibleItemPosition = index % lvAlphabet.getChildCount();
                        int childCount = lvContact.getChildCount();
                        if ((position == 0 && firstVisibleItemPosition - position == 1) || childCount - firstVisibleItemPosition == 1) {
                            // 不动
                            lvContact.setSelection(index);
                        } else {
                            lvContact.setSelection(index - 1);
                            // 往下滑一个
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Shows the letter in the notice panel and schedules its fade.
     */
    protected void showCurrentWord(String name) {
        tvNotice.setText(name);
        setIsVisiable();
    }

    private void setIsVisiable() {
        // Drops any pending fade first, so each touch restarts the 4 s wait and only the latest
        // one fades the panel out over 1 s.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewPropertyAnimator.animate(relNotice).alpha(0f).setDuration(1000).start();
            }
        }, 4000);
    }

    //搜索
    private void fuzzySearch(String query) {
        // An empty query restores the full list and the side bar; otherwise the side bar is hidden
        // and a contact matches when the uppercased query is found in its name's pinyin, its
        // briefnessSpell or its completeSpell.
        ArrayList<ContactBean> personList = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            sideLetterBar.setVisibility(View.VISIBLE);
            personList = mData;
        } else {
            personList.clear();
            sideLetterBar.setVisibility(View.GONE);
            for (ContactBean person : mData) {
                String name = person.getName();
                // A query of Chinese characters is turned into pinyin. Once converted, query no
                // longer matches, so this happens only on the first pass.
                if (Pattern.compile("[\u4e00-\u9fa5]+").matcher(query).matches()) {     //匹配汉字
                    query = PinYinUtil.getPinyin(query);
                }
                if (PinYinUtil.getPinyin(name).contains(query.toUpperCase())) {
                    personList.add(person);
                } else if (person.pinYinStyle.briefnessSpell.toUpperCase().contains(query.toUpperCase())) {
                    personList.add(person);
                } else if (person.pinYinStyle.completeSpell.toUpperCase().contains(query.toUpperCase())) {
                    personList.add(person);
                }
            }
        }
        // After the search is cleared, contactList and mData are the same list object, not copies.
        contactList = personList;
        adapter = new ContactAdapter(LaunchGroupChatActivity.this, personList, true);
        lvContact.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the binding class for this activity, which fills the @BindView fields and wires
        // onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.go_back, R.id.releases})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.releases:
                // Each checked id is followed by a comma, so ids 12 and 34 give "12,34,", and that
                // string goes out unchanged as "Userlist".
                StringBuffer userIds = new StringBuffer();
                for (ContactBean contact : mData) {
                    if (contact.isCheck()) {
                        userIds.append(contact.getUserid() + ",");
                    }
                }
                // Only one branch matches the type; on response code 0 each shows a toast and
                // closes the screen, and only reduce shows the server message on failure.
                if (mType.equals("reduce")) {
                    userIds.toString().replace(SharedPreferencesUtils.getParam(LaunchGroupChatActivity.this, "userId", -1) + ",", "");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("groupId", groupId); // 群id
                    params.put("Userlist", userIds.toString());// 用户id
                    HashMap<String, RequestBody> hashMap = RequestBodyUtils.generateRequestBody(params);
                    model.quitGroup(LaunchGroupChatActivity.this, hashMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
                        @Override
                        public void onNext(Object o) {
                            BaseResponse response = (BaseResponse) o;
                            if (response.getCode() == 0) {
                                ToastUtil.showShortToast("删除成功");
                                finish();
                            } else {
                                ToastUtil.showShortToast(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
                }
                if (mType.equals("add")) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("groupId", groupId);
                    params.put("Userlist", userIds.toString());
                    HashMap<String, RequestBody> hashMap = RequestBodyUtils.generateRequestBody(params);
                    model.joinGroup(LaunchGroupChatActivity.this, hashMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
                        @Override
                        public void onNext(Object o) {
                            BaseResponse response = (BaseResponse) o;
                            if (response.getCode() == 0) {
                                ToastUtil.showShortToast("加入成功");
                                finish();
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
                }
                if (mType.equals("crate")) {
                   HashMap<String, String> params = new HashMap<>();
                    // Create sends the current user's id as "userid", read from the "userId"
                    // preference with -1 as the default.
                    params.put("userid", SharedPreferencesUtils.getParam(LaunchGroupChatActivity.this, "userId", -1) + "");
                    params.put("Userlist", userIds.toString());
                    HashMap<String, RequestBody> hashMap = RequestBodyUtils.generateRequestBody(params);
                    model.creatGroupChat(LaunchGroupChatActivity.this, hashMap, false, true, bindToLifecycle(), new ObserverResponseListener() {
                        @Override
                        public void onNext(Object o) {
                            BaseResponse response = (BaseResponse) o;
                            if (response.getCode() == 0) {
                                ToastUtil.showShortToast("创建成功");
                                // Opens the new group chat, using the response data as the group
                                // id and the stored nickname plus a fixed suffix as its title.
                                ChatUtils.startChatGroup(LaunchGroupChatActivity.this,(String) response.getData(),SharedPreferencesUtils.getParam(LaunchGroupChatActivity.this,"nickName","")+"的群组");
                                finish();
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        }
                    });
                }
                break;
        }
    }
}

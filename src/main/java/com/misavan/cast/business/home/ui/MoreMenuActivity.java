/*
 * Lists every menu row stored through greenDAO and lets each tap flip whether it is shown. The
 * same list object feeds both the adapter and the click handler. A toggle therefore changes the
 * row in memory, writes it back through the DAO and redraws the list without a new query. Each
 * toggle also posts a MessageData event. The screen uses no presenter or view.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.business.entity.menus.GreenDaoManager;
import com.misavan.cast.business.entity.menus.MenusDao;
import com.misavan.cast.business.entity.menus.MessageData;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Every stored menu of the home page with whether it shows there (flag 0); a tap shows or hides
 * it, stores that and tells the home page.
 */
@Route(path = "/home/MoreMenuActivity")
public class MoreMenuActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * dao and menus are set in init and used by the click handler; menus is also the adapter's own
     * data list.
     */
    private MenusDao dao;
    private List<Menus> menus;
    private CommonAdapter<Menus> menuAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_menu;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        title.setText(R.string.more);
        dao = GreenDaoManager.getInstance().getDaoSession().getMenusDao();
        // All rows are loaded in one query, and an empty table gives an empty list.
        menus = dao.queryBuilder().build().list();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        menuAdapter = new CommonAdapter<Menus>(this, R.layout.item_more_menu, menus) {
            @Override
            protected void convert(ViewHolder holder, Menus menu, int position) {
                // A flag of 0 reads as shown in the main color; any other value reads as hidden in
                // gray.
                holder.setText(R.id.menu_name, menu.name)
                        .setText(R.id.menu_flag, getString(menu.flag == 0 ? R.string.menu_shown : R.string.menu_hidden))
                        .setTextColor(R.id.menu_flag, getResources().getColor(menu.flag == 0 ? R.color.main : R.color.text_gray));
                GlideUtils.getInstance().LoadContextBitmap(MoreMenuActivity.this, menu.id, holder.getView(R.id.menu_img));
            }
        };
        rlv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes menus directly, which works because the adapter was built on
                // this same list.
                Menus menu = menus.get(position);
                // 0 becomes 1, and every other value becomes 0, so a row with flag 2 turns shown
                // on its first tap.
                menu.flag = menu.flag == 0 ? 1 : 0;
                // update writes the changed row back by its key before the list is redrawn and the
                // event is sent.
                dao.update(menu);
                menuAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MessageData());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a two-pane screen: a left list of areas from `getCity`, and a right list of paged items
 * for the selected area. The selection lives in two places: the `checked` flag of each `City`,
 * which controls the row colour, and `areaId`, which every item request uses. When the area list
 * arrives, its first area is selected and that area's items are fetched. Tapping another area
 * moves the check mark there and reloads from page 1. Refresh and load-more page through the right
 * list in the same way, replacing on page 1 and appending otherwise.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.City;
import com.misavan.cast.business.entity.GroupUser;
import com.misavan.cast.business.entity.Learn;
import com.misavan.cast.business.entity.UserData;
import com.misavan.cast.business.home.contract.LearnContract;
import com.misavan.cast.business.home.presenter.LearnPresenter;
import com.misavan.cast.common.base.BaseFragment;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.GlideUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class CountyFragment extends BaseFragment<LearnContract.View, LearnContract.Presenter> implements LearnContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * `newInstance` creates a new fragment on every call and overwrites this reference.
     */
    public static CountyFragment countyFragment;
    Unbinder unbinder;
    private CommonAdapter<City> leftLvAdapter;
    private CommonAdapter<Learn.NewsListBean> messageAdapter;
    private List<Learn.NewsListBean> list = new ArrayList<>();
    /**
     * Backing list of the left adapter, replaced in place by `getCity`.
     */
    private List<City> cityList = new ArrayList<>();
    /**
     * Page for the right list. It is reset to 1 by refresh and by area clicks, and incremented by
     * load-more.
     */
    private int page = 1;


    public static CountyFragment newInstance() {
        countyFragment = new CountyFragment();
        return countyFragment;
    }

    @BindView(R.id.left_lv)
    RecyclerView leftLv;
    @BindView(R.id.right_lv)
    RecyclerView rightLv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public LearnContract.View createView() {
        return this;
    }

    @Override
    public LearnContract.Presenter createPresenter() {
        return new LearnPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_county;
    }

    /**
     * Id of the selected area. It is 0 until `getCity` or an area click sets it.
     */
    private int areaId;

    @Override
    public void init() {
        CreatLayoutUtils.creatLinearLayout(mContext, leftLv);
        CreatLayoutUtils.creatLinearLayout(mContext, rightLv);
        initView();
        // Requests the area list. The reply arrives in `getCity`, which triggers the first item
        // load.
        getPresenter().getCity(false, true);


    }

    private void getData() {
        // Lists are requested for the selected area, with a fixed first argument of 2.
        getPresenter().getLearnLists(2, areaId, page, false, true);
    }

    private void initView() {
        leftLvAdapter = new CommonAdapter<City>(getActivity(), R.layout.item_text_view, cityList) {
            @Override
            protected void convert(ViewHolder holder, City city, int position) {
                // The checked area is drawn with a white background, and all other areas use the
                // `f3` colour resource.
                if (city.isChecked()) {
                    holder.setBackgroundColor(R.id.county_name, getResources().getColor(R.color.white));
                } else {
                    holder.setBackgroundColor(R.id.county_name, getResources().getColor(R.color.f3));

                }
                holder.setText(R.id.county_name, city.getAreaname());
            }

        };

        leftLv.setAdapter(leftLvAdapter);
        leftLvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps exactly one area checked, redraws the left list, then fetches the clicked
                // area's first page.
                areaId = cityList.get(position).getId();
                cityList.get(position).setChecked(true);
                for (int i = 0; i < cityList.size(); i++) {
                    if (position != i)
                        cityList.get(i).setChecked(false);
                }

                leftLvAdapter.notifyDataSetChanged();
                // Resetting the page makes `getLearnList` clear the previous area's rows instead
                // of appending to them.
                page = 1;
                getData();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        messageAdapter = new CommonAdapter<Learn.NewsListBean>(getActivity(), R.layout.item_learn_list, list) {
            @Override
            protected void convert(ViewHolder holder, Learn.NewsListBean s, int position) {
                holder.setText(R.id.learn_name, s.getName());
                holder.setText(R.id.num, "会员数：" + s.getHeadcount());
                // Hides the `view` element in every row of this list.
                holder.setVisible(R.id.view, false);
                GlideUtils.getInstance().LoadContextCircleBitmap(getActivity(), s.getHead_pic(), holder.getView(R.id.img));


            }
        };
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens `SynopsisActivity` directly with the item's id and name, with no details
                // lookup first.
                ARouter.getInstance().build("/home/SynopsisActivity").withString("id", list.get(position).getId()).withString("name",list.get(position).getName()).navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rightLv.setAdapter(messageAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void removeList(BaseResponse response) {

    }

    @Override
    public void getLearnList(BaseResponse<Learn> response) {
        if (response.getCode() == 0) {
            List<Learn.NewsListBean> newsList = response.getData().getNewsList();
            if (page == 1) {
                list.clear();
            }
            list.addAll(newsList);
            messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast(response.getMessage());
        }
    }

    @Override
    public void AddFriends(BaseResponse response) {

    }

    @Override
    public void getUserData(BaseResponse<UserData> response) {

    }

    @Override
    public void getGroupActivityList(BaseResponse response) {

    }

    @Override
    public void getPushByXuehui(BaseResponse response) {

    }

    @Override
    public void getAllGroupUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getAllInterestUser(BaseResponse<GroupUser> response) {

    }

    @Override
    public void getCity(BaseResponse<List<City>> response) {

        if(response.getCode()==0){
            cityList.clear();
            cityList.addAll(response.getData());
            // An empty reply leaves no area checked, and the size check below then skips the item
            // request.
            if(response.getData().size()>0)
                cityList.get(0).setChecked(true);

        }
        leftLvAdapter.notifyDataSetChanged();
        /**
         * 默认需要进入第一条
         */
        if (cityList.size() > 0) {
            areaId = cityList.get(0).getId();
            getData();
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this transformer end when the fragment pauses.
        return this.bindUntilEvent(FragmentEvent.PAUSE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds both lists and the refresh layout. The unbinder is released in `onDestroyView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The next page is requested for the current `areaId`, and the loading indicator closes
        // without waiting for the reply.
        page++;
        getData();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads page 1 of the selected area, so the reply replaces the right list.
        page = 1;
        getData();
        refreshlayout.finishRefresh();
    }


}

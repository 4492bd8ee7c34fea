package com.misavan.cast.business.my.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.DuiHuanMingXibean;
import com.misavan.cast.business.entity.MyScoreBean;
import com.misavan.cast.business.entity.ScoreProductListBean;
import com.misavan.cast.business.home.dialog.WlPopWindow;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.CreatLayoutUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.RequestBodyUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的积分: the points, the products they buy (the address for the delivery asked in WlPopWindow)
 * and the record of exchanges.
 */
@Route(path = "/my/IntegralActivity")
public class IntegralActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rlv2)
    RecyclerView rlv2;
    private MainModel model;
    private List<ScoreProductListBean> products = new ArrayList<>();
    private List<DuiHuanMingXibean> records = new ArrayList<>();
    private CommonAdapter<ScoreProductListBean> productAdapter;
    private CommonAdapter<DuiHuanMingXibean> recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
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
        title.setText("我的积分");
        model = new MainModel();
        CreatLayoutUtils.creatLinearLayout(this, rlv);
        productAdapter = new CommonAdapter<ScoreProductListBean>(this, R.layout.item_product, products) {
            @Override
            protected void convert(ViewHolder holder, final ScoreProductListBean product, int position) {
                holder.setText(R.id.tv_name, product.getName())
                        .setText(R.id.tv_score, product.getScore() + "积分");
                holder.getView(R.id.tv_exchange).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exchange(product);
                    }
                });
            }
        };
        rlv.setAdapter(productAdapter);
        CreatLayoutUtils.creatLinearLayout(this, rlv2);
        recordAdapter = new CommonAdapter<DuiHuanMingXibean>(this, R.layout.item_exchange, records) {
            @Override
            protected void convert(ViewHolder holder, DuiHuanMingXibean record, int position) {
                holder.setText(R.id.tv_name, record.getName())
                        .setText(R.id.tv_score, "-" + record.getScore())
                        .setText(R.id.tv_time, record.getTime());
            }
        };
        rlv2.setAdapter(recordAdapter);
        getScore();
        getRecords();
        model.getExchangeProductList(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<ScoreProductListBean>> response = (BaseResponse<List<ScoreProductListBean>>) o;
                if (response.getCode() == 0) {
                    products.clear();
                    products.addAll(response.getData());
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    private void getScore() {
        model.getScore(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<MyScoreBean> response = (BaseResponse<MyScoreBean>) o;
                if (response.getCode() == 0) {
                    tvScore.setText(response.getData().getScore() + "");
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    private void getRecords() {
        model.getduihuanList(this, false, true, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse<List<DuiHuanMingXibean>> response = (BaseResponse<List<DuiHuanMingXibean>>) o;
                if (response.getCode() == 0) {
                    records.clear();
                    records.addAll(response.getData());
                    recordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    private void exchange(final ScoreProductListBean product) {
        WlPopWindow popWindow = new WlPopWindow(this);
        popWindow.setAddressChangeListener(new WlPopWindow.IAddressChangeListener() {
            @Override
            public void onClick(String name, String telephone, String address, String depict) {
                HashMap<String, String> params = new HashMap<>();
                params.put("productId", product.getId());
                params.put("name", name);
                params.put("telephone", telephone);
                params.put("address", address);
                params.put("depict", depict);
                model.getduihuan(IntegralActivity.this, RequestBodyUtils.generateRequestBody(params), true, true,
                        bindToLifecycle(), new ObserverResponseListener() {
                            @Override
                            public void onNext(Object o) {
                                BaseResponse response = (BaseResponse) o;
                                ToastUtil.showShortToast(response.getMessage());
                                if (response.getCode() == 0) {
                                    getScore();
                                    getRecords();
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable throwable) {

                            }
                        });
            }
        });
        popWindow.show(rlv);
    }

    @OnClick(R.id.go_back)
    public void onViewClicked() {
        finish();
    }
}

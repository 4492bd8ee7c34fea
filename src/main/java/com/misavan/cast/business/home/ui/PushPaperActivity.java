/*
 * Screen for publishing a paper with a title and a body. init sets the header text and creates the
 * HomeModel, and a tap on releases reads both inputs, checks that neither is empty and sends them
 * through publish. On a response code of 0 it shows a success toast, opens the success route with
 * Action set to MyRelease and closes itself; any other code or an error only shows a toast.
 * go_back closes the screen without sending.
 */
package com.misavan.cast.business.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavan.cast.R;
import com.misavan.cast.business.home.model.HomeModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.ToastUtil;

import java.util.HashMap;

@Route(path = "/home/PushPaperActivity")
public class PushPaperActivity extends BaseActivity  {

  @BindView(R.id.go_back)
  RelativeLayout goBack;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.releases)
  TextView releases;
  @BindView(R.id.ed_paper_title)
  EditText edPaperTitle;
  @BindView(R.id.ed_content)
  EditText edContent;
  /**
   * Null until init runs, so publish depends on init having been called first.
   */
  HomeModel model;

  /**
   * Set by getInput on each releases tap and read both by checkInput and when building the request
   * map.
   */
  private String paperTitle;
  private String content;

  @Override
  public void init() {
    title.setText(R.string.releases_paper);
    model = new HomeModel();
  }

  /**
   * Passes this activity, the two dialog flags and bindToLifecycle() to HomeModel, which performs
   * the request and reports back through the listener.
   */
  private void publish(HashMap<String, String> dataMap, final boolean isCanceledOnTouchOutside, final boolean isCancelable) {

    model.pushPaper(PushPaperActivity.this, dataMap, isCanceledOnTouchOutside, isCancelable, bindToLifecycle(), new ObserverResponseListener() {
      @Override
      public void onNext(Object o) {
        // The cast is unchecked, so the model must deliver a BaseResponse to onNext.
        BaseResponse response = (BaseResponse) o;
        // Only code 0 counts as success; for any other code the server's message is shown and the
        // screen stays open, so the user can try again.
        if (response.getCode() == 0) {
          ToastUtil.showShortToast("发布成功");
          ARouter.getInstance().build("/main/SuccessActivity").withString("Action", "MyRelease").navigation();
          finish();
        } else {
          ToastUtil.showShortToast(response.getMessage());
        }
      }

      @Override
      public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
        // handleException turns the throwable into a message for the toast, and the screen stays
        // open.
        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind needs the layout's views to exist, so the content view must be set by this
    // point.
    ButterKnife.bind(this);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_push_paper;
  }

  @Override
  public BasePresenter createPresenter() {
    // Returns null, so this screen has no presenter and calls HomeModel directly.
    return null;
  }

  @Override
  public BaseView createView() {
    return null;
  }

  @OnClick({R.id.go_back, R.id.releases})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.go_back:
        finish();
        break;
      case R.id.releases:
        // The fields are read again on every tap so that checkInput sees the current text.
        getInput();
        // Example: title "A" and content of only spaces leaves content as "" after trim, so
        // checkInput shows the content prompt and nothing is sent.
        if(checkInput()){
          //发布
          HashMap<String,String> map = new HashMap<>();
          map.put("title",paperTitle);
          map.put("content",content);
          publish(map, true, true);
        }
        break;
    }
  }
  private boolean checkInput() {
    // Title is checked before content, so when both are empty only the title prompt appears.
    if(paperTitle.isEmpty()){
      ToastUtil.showShortToast("请输入标题");
      return false;
    }else if(content.isEmpty()){
      ToastUtil.showShortToast("请输入内容");
      return false;
    }
    return true;
  }
  private void getInput(){
    // trim makes input that holds only whitespace count as empty.
    paperTitle = edPaperTitle.getText().toString().trim();
    content = edContent.getText().toString().trim();

  }
}

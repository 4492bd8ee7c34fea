/*
 * Screen for publishing a job post, backed by form views that ButterKnife binds. Tapping publish
 * runs getInput, which copies the form into fields, then checkInput, which validates it. If images
 * were picked, Luban compresses each one and, once all are done, UpLoadUtils uploads them, and the
 * returned url is handed to upDates; without images, upDates runs at once and posts the map
 * through MainModel.jobRelease. The job title comes back from a routed classify screen through
 * onActivityResult, the area from a bottom dialog, and education and experience from single-choice
 * dialogs. Picked images also arrive in onActivityResult and are split between a cover grid and a
 * detail grid.
 */
package com.misavan.cast.business.home.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavan.cast.R;
import com.misavan.cast.business.entity.JsonBean;
import com.misavan.cast.business.entity.UpLoad;
import com.misavan.cast.business.home.model.MainModel;
import com.misavan.cast.common.base.BaseActivity;
import com.misavan.cast.common.base.BasePresenter;
import com.misavan.cast.common.base.BaseResponse;
import com.misavan.cast.common.base.BaseView;
import com.misavan.cast.common.progress.ObserverResponseListener;
import com.misavan.cast.common.utils.BottomDialogUtils;
import com.misavan.cast.common.utils.ExceptionHandle;
import com.misavan.cast.common.utils.GetJsonDataUtil;
import com.misavan.cast.common.utils.PicturesSelectUtils;
import com.misavan.cast.common.utils.ToastUtil;
import com.misavan.cast.common.utils.UpLoadUtils;
import com.misavan.cast.common.utils.ninegrid.FullyGridLayoutManager;
import com.misavan.cast.common.utils.ninegrid.GridImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with ARouter under this path, so other screens open it by path string rather than by
 * class. Its layout comes from getLayoutId.
 */
@Route(path = "/push/PublishJobProvideActivity")
public class PublishJobProvideActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.descriptEditTxt)
    EditText descriptEditTxt;
    @BindView(R.id.priceTipTxtView)
    TextView priceTipTxtView;
    @BindView(R.id.priceMinEditTxt)
    EditText priceMinEditTxt;
    @BindView(R.id.priceMaxEditTxt)
    EditText priceMaxEditTxt;
    @BindView(R.id.rl_ss)
    LinearLayout rlSs;
    @BindView(R.id.addressTip)
    TextView addressTip;
    @BindView(R.id.addressTxtView)
    TextView addressTxtView;
    @BindView(R.id.addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.addressDetailEditView)
    EditText addressDetailEditView;
    @BindView(R.id.positionTxtView)
    TextView positionTxtView;
    @BindView(R.id.positionLayout)
    RelativeLayout positionLayout;
    @BindView(R.id.positionTip)
    TextView positionTip;
    @BindView(R.id.workExperienceTip)
    TextView workExperienceTip;
    @BindView(R.id.workExperienceTxtView)
    TextView workExperienceTxtView;
    @BindView(R.id.workExperienceLayout)
    RelativeLayout workExperienceLayout;
    @BindView(R.id.educationTip)
    TextView educationTip;
    @BindView(R.id.educationTxtView)
    TextView educationTxtView;
    @BindView(R.id.educationLayout)
    RelativeLayout educationLayout;
    @BindView(R.id.requireEditView)
    EditText requireEditView;
    @BindView(R.id.userNameEditTxt)
    EditText userNameEditTxt;
    @BindView(R.id.phoneEditTxt)
    EditText phoneEditTxt;
    @BindView(R.id.publishView)
    TextView publishView;
    @BindView(R.id.mianyi_iv)
    ImageView mianyiIv;
    /**
     * adapter backs the one-slot cover grid in recycler, and adapter1 backs the six-slot detail
     * grid in recycler1. Both are set up in iniPhotoView and refilled in onActivityResult.
     */
    private GridImageAdapter adapter;
    private GridImageAdapter adapter1;

    /**
     * Picture style passed to PictureSelector when an image in either grid is previewed. It is set
     * once in iniPhotoView.
     */
    private int themeId;
    /**
     * Every pick, the cover first, and the source of the files compressed and uploaded on
     * publish.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Progress of one compression run on publish: how many files Luban has reported done, and
     * those files, handed together to a single upload.
     */
    int compressedCount = 0;
    List<File> compressedFiles = new ArrayList<>();
    /**
     * Job title taken from the position screen's result under request code 10086. upDates sends it
     * as title, and it is shown in positionTxtView, which checkInput requires to be non-empty.
     */
    private String jobTitle;
    private String miaoshu;
    private String lowPrice;
    private String hightPrice;
    private String address;
    private String addressDetail;
    private String require;
    private String userName;
    private String phone;
    /**
     * Last area picked in the bottom dialog. getInput reads address from the text shown in
     * addressTxtView, which holds the same string after a pick.
     */
    private String chosenArea;
    /**
     * Starts true, and onNegotiableClicked flips it together with the enabled state of the price
     * fields.
     */
    public boolean priceEditable = true;
    /**
     * One-based education choice from onEducationClicked, 0 until one is picked.
     */
    private int position;
    /**
     * Display text of the experience choice, sent as it is. Education, by contrast, is sent as its
     * number.
     */
    private String workExperience;
    private MainModel mainModel;
    /**
     * Url string from a successful upload, which upDates splits on commas. It stays null when
     * publishing without images.
     */
    private String imgUrl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_job_provide;
    }

    @Override
    public void init() {
        // The model that upDates posts through. The province data is parsed once per screen
        // instance, at the end of init.
        mainModel = new MainModel();
        title.setText("发布职位");
        iniPhotoView();
        initJsonData();
    }

    /**
     * Builds both four-column image grids. The cover grid is bound to selectList itself and capped
     * at one item. The detail grid starts with its own empty list, is capped at six, and is
     * refilled from onActivityResult.
     */
    private void iniPhotoView() {
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, new PicturesSelectUtils(this).onPicClickListener(1, false));
        adapter.setList(selectList);
        adapter.setSelectMax(1);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // With nothing selected there is no media to preview. The picture type maps to 1,
                // 2 or 3, each opening the matching PictureSelector preview; any other value does
                // nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PublishJobProvideActivity.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishJobProvideActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishJobProvideActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recycler1.setLayoutManager(manager1);
        adapter1 = new GridImageAdapter(this, new PicturesSelectUtils(this).onPicClickListener(6, false));
        adapter1.setList(new ArrayList<LocalMedia>());
        adapter1.setSelectMax(6);
        recycler1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Same preview dispatch by media type as the cover grid.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PublishJobProvideActivity.this)
                                    .themeStyle(themeId)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishJobProvideActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishJobProvideActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Handles back and publish. The position row uses the separate no-argument onViewClicked
     * overload.
     */
    @OnClick({R.id.go_back, R.id.publishView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.publishView:
                // getInput must come first, because checkInput reads lowPrice and hightPrice from
                // the fields rather than from the views.
                getInput();
                if (checkInput()) {
                    // With images, the upload must finish before upDates so the post carries
                    // imgUrl. Without images, upDates runs at once and no picture keys are sent.
                    if (selectList.size() > 0) {
                        List<File> list = new ArrayList<>();
                        // Each media path becomes a File in selection order, so the cover, which
                        // is first in selectList, is first in the list given to Luban.
                        for (LocalMedia media : selectList) {
                            list.add(new File(media.getPath()));
                        }
                        compressedCount = 0;
                        compressedFiles.clear();
                        // ignoreBy(100) leaves files under 100 KB uncompressed. The predicate
                        // returns false for empty paths and for paths ending in .gif in any letter
                        // case, which keeps those files out of compression.
                        Luban.with(this).load(list).ignoreBy(100).filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                compressedCount += 1;
                                compressedFiles.add(file);
                                // The upload starts only once the count of compressed files equals
                                // the number of selected media, so it runs after the last
                                // onSuccess. compressedCount and compressedFiles start anew on each tap on
                                // publish.
                                if (compressedCount == selectList.size()) {
                                    UpLoadUtils.newInstance().uploadFiles(PublishJobProvideActivity.this, compressedFiles, false, false, bindToLifecycle(), new ObserverResponseListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            UpLoad upLoad = (UpLoad) o;
                                            // An error of 0 marks a successful upload; only then
                                            // is the url stored and the post sent. Any other value
                                            // shows no message and leaves the form as it is.
                                            if (upLoad.getError() == 0) {
                                                imgUrl = upLoad.getUrl();
                                                upDates();
                                            }
                                        }

                                        @Override
                                        public void onError(ExceptionHandle.ResponeThrowable e) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
                    } else {
                        upDates();
                    }

                }

                break;
        }
    }

    /**
     * Copies the form into fields before checkInput and upDates read them. While 面议 is ticked
     * (priceEditable false) both prices are sent as "-1"; otherwise the field text is sent untrimmed.
     */
    private void getInput() {
        miaoshu = descriptEditTxt.getText().toString().trim();
        if (!priceEditable) {
            lowPrice = "-1";
            hightPrice = "-1";
        } else {
            lowPrice = priceMinEditTxt.getText().toString();
            hightPrice = priceMaxEditTxt.getText().toString();
        }
        // The address sent is the area text on screen; the detail address is read here but is not
        // put in the request map.
        address = addressTxtView.getText().toString();
        addressDetail = addressDetailEditView.getText().toString();
        userName = userNameEditTxt.getText().toString();
        phone = phoneEditTxt.getText().toString();
        require = requireEditView.getText().toString();
        // Education is not copied here; upDates sends the position field set in
        // onEducationClicked.
        workExperience = workExperienceTxtView.getText().toString();

    }

    /**
     * Checks the form in screen order and stops at the first gap, showing a toast for that one
     * only. Most checks read the views directly, and none of them trims, so text of only spaces
     * passes. The two price checks run only while 面议 is off; otherwise the prices are already
     * "-1".
     */
    private boolean checkInput() {

        if (TextUtils.isEmpty(positionTxtView.getText().toString())) {
            ToastUtil.showShortToast("请选择职位");
            return false;
        }
        if (TextUtils.isEmpty(descriptEditTxt.getText().toString())) {
            ToastUtil.showShortToast("请详细描述职位");
            return false;
        }
        if (priceEditable) {
            if (TextUtils.isEmpty(lowPrice)) {
                ToastUtil.showShortToast("请输入最低工资");
                return false;
            }
            if (TextUtils.isEmpty(hightPrice)) {
                ToastUtil.showShortToast("请输入最高工资");
                return false;
            }
        }
        if (TextUtils.isEmpty(addressTxtView.getText().toString())) {
            ToastUtil.showShortToast("请选择地点");
            return false;
        }
        if (TextUtils.isEmpty(addressDetailEditView.getText().toString())) {
            ToastUtil.showShortToast("请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(educationTxtView.getText().toString())) {
            ToastUtil.showShortToast("请选择学历");
            return false;
        }
        if (TextUtils.isEmpty(workExperienceTxtView.getText().toString())) {
            ToastUtil.showShortToast("请输入工作经验");
            return false;
        }
        if (TextUtils.isEmpty(requireEditView.getText().toString())) {
            ToastUtil.showShortToast("请输入技能要求");
            return false;
        }
        if (TextUtils.isEmpty(userNameEditTxt.getText().toString())) {
            ToastUtil.showShortToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(phoneEditTxt.getText().toString())) {
            ToastUtil.showShortToast("请输入联系方式");
            return false;
        }

        return true;
    }

    /**
     * Builds the request map from the fields set by getInput, together with jobTitle and position,
     * then posts it through mainModel.jobRelease. A response code of 0 shows a success toast and
     * closes the screen; any other code shows a failure toast and keeps the form open for another
     * tap.
     */
    private void upDates() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("title", jobTitle);
        hashMap.put("introduce", miaoshu);
        hashMap.put("lowPrice", lowPrice);
        hashMap.put("highPrice", hightPrice);
        // area is the same fixed string for every post, so the picked area reaches the server only
        // through the address text.
        hashMap.put("area", "318000");
        // imgUrl is read as a comma-separated list: its first entry becomes coverPic, the rest
        // detailPics. With no image uploaded, neither is put in the map.
        if(imgUrl!=null&&imgUrl.length()>0){
            // For "a,b,c", imgs is [a,b,c]. At i=0 nothing is appended, at i=1 "b" is appended,
            // and at i=2 ",c" is appended, giving coverPic "a" and detailPics "b,c". A single url
            // gives an empty detailPics.
            String[] imgs=imgUrl.split(",");
            StringBuffer stringBuffer=new StringBuffer();
            for(int i=0;i<imgs.length;i++){
                if(i>0){
                    stringBuffer.append(i>1?",":"").append(imgs[i]);
                }
            }
            hashMap.put("coverPic", imgs[0]);
            hashMap.put("detailPics",stringBuffer.toString());
        }

        hashMap.put("address", address);
        // Sent as the one-based number, so 本科 at dialog index 2 goes out as "3", and 0 goes out if
        // no choice was made.
        hashMap.put("education", position+"");
        hashMap.put("require", require);
        hashMap.put("realName", userName);
        hashMap.put("mobile", phone);
        hashMap.put("workExperience", workExperience);
        mainModel.jobRelease(this, hashMap, false, false, bindToLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                if (baseResponse.getCode() == 0) {
                    ToastUtil.showShortToast("发布成功");
                    finish();
                } else {
                    ToastUtil.showShortToast("发布失败");
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or screen, meaning any result other than RESULT_OK, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectLists) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // New picks are appended to selectList. A total of 1 goes to the one-slot
                    // grid as the cover; with more, the six-slot grid shows every pick after the
                    // cover.
                    selectList.addAll(selectLists);
                    if (selectList.size() == 1) {
                        adapter.setList(selectLists);
                        adapter.notifyDataSetChanged();
                    }
                    if (selectList.size() > 1) {
                        // The tail of selectList is copied into a new list, so adapter1 holds its
                        // own list and not a view into selectList.
                        adapter1.setList(new ArrayList<>(selectList.subList(1, selectList.size())));
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                // 10086 is the request code that the position row passes to navigation, and the
                // result carries the chosen title under "name".
                case 10086:
                    jobTitle = data.getStringExtra("name");
                    positionTxtView.setText(jobTitle);
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick(R.id.positionLayout)
    public void onViewClicked() {
        // Opens the classify screen for a result, which arrives in onActivityResult under request
        // code 10086.
        ARouter.getInstance().build("/class/ClassifyActivity").
                navigation(this, 10086);
    }

    @OnClick(R.id.mianyi_iv)
    public void onNegotiableClicked() {
        // Toggles priceEditable. false shows the checked icon and disables both price fields, and true
        // reverses that.
        if (priceEditable) {
            mianyiIv.setBackgroundResource(R.mipmap.chenck);
            priceEditable = false;
            priceMinEditTxt.setEnabled(false);
            priceMaxEditTxt.setEnabled(false);
        } else {
            priceEditable = true;
            priceMinEditTxt.setEnabled(true);
            priceMaxEditTxt.setEnabled(true);
            mianyiIv.setBackgroundResource(R.mipmap.uncheck);
        }

    }

    private void showPickerView() {
        // The callback only updates chosenArea and the text shown; nothing reaches the server
        // until publish.
        BottomDialogUtils.showDilaogs(this, new BottomDialogUtils.SelectCityCallback() {
            @Override
            public void selected(String city) {
                chosenArea = city;
                addressTxtView.setText(chosenArea);

            }
        });

    }

    @OnClick(R.id.addressLayout)
    public void onAddressClicked() {
        showPickerView();
    }

    /**
     * Province picker data filled by initJsonData. options1Items holds the provinces,
     * options2Items[i] the city names of province i, and options3Items[i][c] the areas of city c
     * in province i.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;
        // The three lists are filled in step, so index i points to the same province in all of
        // them.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array of province objects. On any exception the stack trace is printed and the
     * entities parsed so far are returned, so bad input yields a partial or empty list rather than
     * a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into text and mapped to JsonBean with Gson.
                // optJSONObject returns null for an element that is not an object; calling
                // toString on it throws, and the catch ends the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    @OnClick(R.id.educationLayout)
    public void onEducationClicked() {
        // Options are listed from highest to lowest degree, and position is derived from the row
        // index.
        final String[] options = {"博士", "硕士", "本科", "专科", "高中", "高中以下"};

        new AlertDialog.Builder(this)
                .setTitle("请选择（单选）")
                .setSingleChoiceItems(options, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the zero-based row, so adding 1 makes 博士 1 and 高中以下 6.
                                // Dismissing with 取消 leaves position and the shown text unchanged,
                                // since the initial check on row 0 sets nothing.
                                position = which + 1;
                                educationTxtView.setText(options[which]);
                                dialog.dismiss();
                            }
                        }
                )
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick(R.id.workExperienceLayout)
    public void onWorkExperienceClicked() {
        // The first option is checked when the dialog opens, but nothing is stored until a row is
        // tapped.
        final String[] options = {"全部", "应届生", "1年以内", "1-3年", "3-5年", "5-10 年", "10年以上"};

        new AlertDialog.Builder(this)
                .setTitle("请选择（单选）")
                .setSingleChoiceItems(options, 0,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Only the text is kept, and getInput reads it back into
                                // workExperience; unlike education, no index is stored.
                                workExperienceTxtView.setText(options[which]);
                                dialog.dismiss();
                            }
                        }
                )
                .setNegativeButton("取消", null)
                .show();

    }
}

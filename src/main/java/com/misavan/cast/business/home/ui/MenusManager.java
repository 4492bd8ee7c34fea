/*
 * Builds a new list of the fifteen home menu entries on each call to getTotalMenu. The entries
 * carry ids 1 to 15 in display order, and each one is stamped with the app's current version name.
 * The context supplies both the version and the localized names.
 */
package com.misavan.cast.business.home.ui;

import android.content.Context;

import com.misavan.cast.R;
import com.misavan.cast.business.entity.Menus;
import com.misavan.cast.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole catalog of the home menu grid, made for the running app version; the names are the
 * ones HomeFragment opens screens by, and the ids stay fixed so that click records keep their menu.
 */
public class MenusManager {

    /**
     * The context is kept for string lookups and the version name; if an activity context is
     * passed in, it lives as long as this object.
     */
    private final Context context;

    public MenusManager(Context context) {
        this.context = context;
    }

    public List<Menus> getTotalMenu() {
        // The version is read once per call and shared by all fifteen entries.
        String version = AppUtils.getVersionName(context);
        List<Menus> menus = new ArrayList<>();
        menus.add(new Menus(1L, context.getString(R.string.academic), R.mipmap.xueshu, 0, version));
        // Some names come from string resources and follow the device language, while literal
        // names such as this one stay the same in every language.
        menus.add(new Menus(2L, "资源", R.mipmap.ziyuan, 0, version));
        menus.add(new Menus(3L, context.getString(R.string.innovate), R.mipmap.chuangxin, 0, version));
        menus.add(new Menus(4L, "兴趣圈", R.mipmap.xingququan, 0, version));
        menus.add(new Menus(5L, context.getString(R.string.policy), R.mipmap.zhengce, 0, version));
        menus.add(new Menus(6L, context.getString(R.string.activity), R.mipmap.huodong, 0, version));
        menus.add(new Menus(7L, context.getString(R.string.health), R.mipmap.jiankang, 0, version));
        menus.add(new Menus(8L, context.getString(R.string.video), R.mipmap.shipin, 0, version));
        menus.add(new Menus(9L, "引领", R.mipmap.yinling, 0, version));
        menus.add(new Menus(10L, "学会", R.mipmap.xuehui, 0, version));
        menus.add(new Menus(11L, "专家库", R.mipmap.zhuanjiaku, 0, version));
        menus.add(new Menus(12L, "科普游", R.mipmap.kepuyou, 0, version));
        menus.add(new Menus(13L, "公开课", R.mipmap.gongkaike, 0, version));
        menus.add(new Menus(14L, "人才流动", R.mipmap.rencai, 0, version));
        menus.add(new Menus(15L, "讲堂", R.mipmap.jiangtang, 0, version));
        return menus;
    }
}

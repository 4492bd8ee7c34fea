/*
 * Stand-in for com.zhy.adapter.recyclerview.CommonAdapter (hongyangAndroid's baseAdapter, not
 * served): an adapter that inflates one item layout for every item of a list and lets the
 * subclass fill it in convert(holder, item, position).
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}

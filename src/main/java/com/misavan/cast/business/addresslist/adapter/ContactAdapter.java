/*
 * Backs a list view with a list of ContactBean that the caller owns; changes to that list appear
 * after notifyDataSetChanged. Each row decides on its own whether to show a letter header, by
 * comparing its first pinyin character with the row above. The grouping is only right when the
 * list is sorted the way ContactBean.compareTo sorts it.
 */
package com.misavan.cast.business.addresslist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.cast.R;
import com.misavan.cast.business.addresslist.Bean.ContactBean;
import com.misavan.cast.common.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Rows of contacts sorted by pinyin, each under its first letter once, with a check mark when
 * showCheck is set.
 */
public class ContactAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held, not copied, so positions index straight into the caller's list.
     */
    private final ArrayList<ContactBean> list;
    private final boolean showCheck;

    public ContactAdapter(Context context, ArrayList<ContactBean> list, boolean showCheck) {
        this.context = context;
        this.list = list;
        this.showCheck = showCheck;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every toggle below is set on each call, not only for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_contacts_lv, null);
        }
        ContactBean info = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_contact_name)).setText(info.getName());
        TextView check = convertView.findViewById(R.id.tv_check);
        check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // The check image follows isCheck even when showCheck hides it.
        check.setBackgroundResource(info.isCheck() ? R.mipmap.chenck : R.mipmap.uncheck);
        convertView.findViewById(R.id.tv_request).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_add_friends).setVisibility(View.GONE);
        // ContactBean.setName replaces an empty spelling with "#", so a first character always
        // exists, and such names group under "#".
        String letter = info.getPinyin().charAt(0) + "";
        TextView alphabet = convertView.findViewById(R.id.tv_first_alphabet);
        // Example: pinyins "li", "lu", "ma" at rows 0 to 2 show a header on rows 0 and 2 only.
        boolean first = position == 0 || !letter.equals(list.get(position - 1).getPinyin().charAt(0) + "");
        alphabet.setVisibility(first ? View.VISIBLE : View.GONE);
        alphabet.setText(letter);
        GlideUtils.getInstance().LoadContextCircleBitmap(context, info.getHeadImg(), convertView.findViewById(R.id.img));
        return convertView;
    }
}

package com.misavan.cast.business.addresslist.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The first characters of the names under a touched letter, one a row.
 */
public class AlphabetAdp extends ArrayAdapter<String> {

    public AlphabetAdp(Context context, ArrayList<String> alphabets) {
        super(context, android.R.layout.simple_list_item_1, alphabets);
    }
}

package com.misavan.cast.business.home.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * An article's detail ("newId"), as NewsDetailActivity shows it.
 */
@Route(path = "/test/TestWzxqActivity")
public class TestWzxqActivity extends NewsDetailActivity {
}

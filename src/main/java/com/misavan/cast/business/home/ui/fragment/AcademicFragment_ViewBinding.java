/*
 * Binds AcademicFragment's tab strip and content pager to views found under the given root, and
 * clears them again on unbind. The constructor fails if either id is absent or has another view
 * type. unbind may run only once, because it empties the target first and a second call then finds
 * nothing and throws.
 */
package com.misavan.cast.business.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavan.cast.R;
import com.misavan.cast.common.view.NoScrollViewPager;

public class AcademicFragment_ViewBinding implements Unbinder {
  private AcademicFragment target;

  @UiThread
  public AcademicFragment_ViewBinding(AcademicFragment target, View source) {
    this.target = target;

    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.vpContent = null;
  }
}

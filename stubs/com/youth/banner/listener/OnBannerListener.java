/*
 * Stand-in for com.youth.banner.listener.OnBannerListener of youth5201314's banner 1.4 (not
 * served): a tap on a Banner page, with the page's position in the image list.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

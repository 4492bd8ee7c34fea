package com.misavan.cast.business.entity;

/**
 * webview页跳转视频的实体
 *
 */

public class WebViewReturn {
  //1、期刊
  public static class QiKan {


  }

    //2、图书
    public static class Book {

    }

    //3、视频详情
    public static class Video1 {
    }

    //4、直播详情
    public static class Video2 {
    }
}

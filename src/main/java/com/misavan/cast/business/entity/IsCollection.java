/*
 * Plain bean that pairs a paper_id string with two int flags, islike and iscollect, each read and
 * written through getters and setters that do no checks.
 */
package com.misavan.cast.business.entity;

/**
 *文章是否收藏的实体
 *
 */

public class IsCollection {
      /**
       * Starts at 0 until set; the setter accepts any int.
       */
      private   int  islike;
    private String paper_id;
    private   int  iscollect;

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }
}

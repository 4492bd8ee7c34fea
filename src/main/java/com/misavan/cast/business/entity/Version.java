/*
 * Bean with three strings, eaition, url and hint, set and read through accessors that do no
 * checks; each is null until its setter runs.
 */
package com.misavan.cast.business.entity;

/**
 * 版本接口的实体
 */

public class Version {
  /**
   * The getter and setter use the same eaition spelling, so renaming the field means renaming
   * both.
   */
  private  String  eaition;
    private  String  url;
    private  String  hint;


    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getEaition() {
        return eaition;
    }

    public void setEaition(String eaition) {
        this.eaition = eaition;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

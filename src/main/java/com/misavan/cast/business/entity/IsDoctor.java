/*
 * Bean holding one audit_statu string, read and written through a plain getter and setter with no
 * validation.
 */
package com.misavan.cast.business.entity;

/**
 * 参会人员是否为医生实体
 *
 */

public class IsDoctor {
   private  String audit_statu;

    public String getAudit_statu() {
        return audit_statu;
    }

    public void setAudit_statu(String audit_statu) {
        this.audit_statu = audit_statu;
    }
}

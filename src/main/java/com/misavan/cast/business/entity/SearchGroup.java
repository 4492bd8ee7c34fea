/*
 * Mutable bean for one group record: only id, name, headcount and head_pic are typed, while the
 * other eleven fields are declared as Object and pass through their getters and setters unchanged.
 * No accessor validates or converts a value, so a caller that reads an Object field must check its
 * runtime type before use, and gets null for any reference field that was never set.
 */
package com.misavan.cast.business.entity;

/**
 * 搜索群为null的实体
 *
 */

public class SearchGroup {
    private String id;
    private String name;
    /**
     * Because admin_id is declared as Object, any value type can be stored here, and callers need
     * an instanceof check or a cast before using it.
     */
    private Object admin_id;
    /**
     * As a primitive int, headcount reads 0 rather than null when it was never set, so a missing
     * count and a real zero look the same.
     */
    private int headcount;
    private String head_pic;
    private Object brief;
    /**
     * Like the other Object fields, add_time carries no type here, so comparison or arithmetic on
     * it needs its runtime class checked first.
     */
    private Object add_time;
    private Object is_del;
    private Object attention_num;
    private Object sort;
    private Object address;
    private Object contents;
    private Object type;
    private Object areaid;
    private Object unitcoding;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored reference as it is, without a cast or a null check.
     */
    public Object getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(Object admin_id) {
        this.admin_id = admin_id;
    }

    public int getHeadcount() {
        return headcount;
    }

    public void setHeadcount(int headcount) {
        this.headcount = headcount;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public Object getBrief() {
        return brief;
    }

    public void setBrief(Object brief) {
        this.brief = brief;
    }

    public Object getAdd_time() {
        return add_time;
    }

    public void setAdd_time(Object add_time) {
        this.add_time = add_time;
    }

    public Object getIs_del() {
        return is_del;
    }

    public void setIs_del(Object is_del) {
        this.is_del = is_del;
    }

    public Object getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(Object attention_num) {
        this.attention_num = attention_num;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getContents() {
        return contents;
    }

    public void setContents(Object contents) {
        this.contents = contents;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getAreaid() {
        return areaid;
    }

    public void setAreaid(Object areaid) {
        this.areaid = areaid;
    }

    public Object getUnitcoding() {
        return unitcoding;
    }

    public void setUnitcoding(Object unitcoding) {
        this.unitcoding = unitcoding;
    }
}

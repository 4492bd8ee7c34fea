/*
 * Holds one field of experts and its categories. Unlike the other members, the field's position
 * and each category's position have setters, so callers can store an index on the objects
 * themselves.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * One field of experts (agriculture, engineering, ...) with its categories.
 */
public class Experts {
    private String name;
    /**
     * Starts at 0, so an object whose position was never set looks the same as one set to 0.
     */
    private int position;
    private List<CateListBean> cateList;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    /**
     * One category of experts within a field.
     */
    public static class CateListBean {
        /**
         * A category's id is an int, while its name is text.
         */
        private int id;
        private String name;
        private int position;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}

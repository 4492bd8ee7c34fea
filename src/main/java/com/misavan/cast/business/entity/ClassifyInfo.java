package com.misavan.cast.business.entity;

import java.util.List;

/**
 * The job classification tree: the first level, each with the positions under it.
 */
public class ClassifyInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One first-level class and its positions.
     */
    public static class ListBean {
        private String name;
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }
}

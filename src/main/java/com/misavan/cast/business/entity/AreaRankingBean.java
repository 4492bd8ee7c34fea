/*
 * Holds the area ranking as a list of entries, each with a name, an id and two counts stored as
 * text; neither the class nor its nested entry has setters, so the values can only be read.
 */
package com.misavan.cast.business.entity;

import java.util.List;

/**
 * The points ranking of the areas.
 */
public class AreaRankingBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * One area in the ranking.
     */
    public static class ResultListBean {
        private String name;
        /**
         * integral and size are Strings, so parse them before sorting or adding, since "10" sorts
         * before "9" as text.
         */
        private String integral;
        private String size;
        private String id;

        public String getName() {
            return name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getSize() {
            return size;
        }

        public String getId() {
            return id;
        }
    }
}

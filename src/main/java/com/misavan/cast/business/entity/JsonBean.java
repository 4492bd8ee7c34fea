package com.misavan.cast.business.entity;

import java.util.List;

/**
 * One province of province.json with its cities and their districts.
 */
public class JsonBean {
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * One city and its districts.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

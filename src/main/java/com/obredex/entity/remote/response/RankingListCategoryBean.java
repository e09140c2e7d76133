/*
 * Groups five lists of option entries, each pairing a param_id with a display name, behind plain
 * getters and setters that do no validation or copying. The outer object only stores and returns
 * these lists, so a list handed to a setter is the same list a later getter returns, and a change
 * made through either reference shows in both. AgeBean, CateBean and LanguageBean implement
 * TypeBean and take an int param_id. SortBean also implements TypeBean but takes a String
 * param_id. DtBean has the int shape of the first three but does not implement TypeBean.
 */
package com.obredex.entity.remote.response;

import java.util.List;

public class RankingListCategoryBean {


    /**
     * All five list fields stay null until their setters run, so callers that iterate a getter's
     * result must handle null as well as an empty list.
     */
    private List<AgeBean> age;
    private List<CateBean> cate;
    private List<DtBean> dt;
    private List<LanguageBean> language;
    private List<SortBean> sort;

    public List<AgeBean> getAge() {
        return age;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public List<DtBean> getDt() {
        return dt;
    }

    public List<LanguageBean> getLanguage() {
        return language;
    }

    public List<SortBean> getSort() {
        return sort;
    }

    public void setAge(List<AgeBean> age) {
        this.age = age;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public void setDt(List<DtBean> dt) {
        this.dt = dt;
    }

    public void setLanguage(List<LanguageBean> language) {
        this.language = language;
    }

    public void setSort(List<SortBean> sort) {
        this.sort = sort;
    }

    /**
     * Has only the two-argument constructor, so every instance is built with both values. Being
     * static, it needs no enclosing RankingListCategoryBean instance.
     */
    public static class CateBean implements TypeBean{
        public CateBean(int param_id, String name) {
            this.param_id = param_id;
            this.name = name;
        }

        private int param_id;
        private String name;

        public String getName() {
            return name;
        }

        public int getParam_id() {
            return param_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam_id(int param_id) {
            this.param_id = param_id;
        }
    }

    public static class LanguageBean implements TypeBean{
        public LanguageBean(int param_id, String name) {
            this.param_id = param_id;
            this.name = name;
        }

        private int param_id;
        private String name;

        public String getName() {
            return name;
        }

        public int getParam_id() {
            return param_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam_id(int param_id) {
            this.param_id = param_id;
        }
    }

    /**
     * Has the same fields and accessors as the other entries but lacks the TypeBean interface, so
     * a DtBean cannot be passed where a TypeBean is expected.
     */
    public static class DtBean {
        public DtBean(int param_id, String name) {
            this.param_id = param_id;
            this.name = name;
        }

        private int param_id;
        private String name;

        public String getName() {
            return name;
        }

        public int getParam_id() {
            return param_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam_id(int param_id) {
            this.param_id = param_id;
        }
    }

    public static class AgeBean implements TypeBean{
        public AgeBean(int param_id, String name) {
            this.param_id = param_id;
            this.name = name;
        }

        private int param_id;
        private String name;

        public String getName() {
            return name;
        }

        public int getParam_id() {
            return param_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam_id(int param_id) {
            this.param_id = param_id;
        }
    }

    /**
     * Unlike the other four entry types, param_id here is a String, so the text "1" and the int 1
     * do not match when a sort entry's id is compared with an age or category id.
     */
    public static class SortBean implements TypeBean{
        public SortBean(String param_id, String name) {
            this.param_id = param_id;
            this.name = name;
        }

        private String param_id;
        private String name;

        public String getName() {
            return name;
        }

        public String getParam_id() {
            return param_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam_id(String param_id) {
            this.param_id = param_id;
        }
    }
}

/*
 * Holds the filter and category lists for several listings, each a list of small beans carrying a
 * name, plus a list of publisher names. Some fields are declared as ArrayList and others as List,
 * and each setter takes the same declared type, so an ArrayList field can only be set from an
 * ArrayList. CwhwCategotyBean and ToyOrderBean implement TypeBean, as CategoryChildBean does,
 * while MagazineCategotyBean and NewPubClassBean do not, so only the first two can stand where a
 * TypeBean is expected.
 */
package com.obredex.entity.remote.response;

import java.util.ArrayList;
import java.util.List;

public class CategoryBean {

    /**
     * No field has an initializer, so each list is null until its setter runs and callers must
     * check before iterating.
     */
    private List<AgeBean> age;
    private ArrayList<CategoryChildBean> category;
    private List<AgeBean> toy_age;
    /**
     * Reuses CategoryChildBean, the same element type as category, so both lists can be handled by
     * the same code.
     */
    private ArrayList<CategoryChildBean> toy_categoty;
    private List<ToyOrderBean> toy_order;
    private ArrayList<AgeBean> new_pub_age;
    private List<CwhwCategotyBean> cwhw_categoty;
    private ArrayList<AgeBean> recomend_age;
    private List<MagazineCategotyBean> magazine_categoty;
    private List<NewPubClassBean> new_pub_class;
    private List<String> publisher;//出版社；


    public List<AgeBean> getAge() {
        return age;
    }

    public void setAge(List<AgeBean> age) {
        this.age = age;
    }

    public ArrayList<CategoryChildBean> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<CategoryChildBean> category) {
        this.category = category;
    }

    public List<AgeBean> getToy_age() {
        return toy_age;
    }

    public void setToy_age(List<AgeBean> toy_age) {
        this.toy_age = toy_age;
    }

    public ArrayList<CategoryChildBean> getToy_categoty() {
        return toy_categoty;
    }

    public void setToy_categoty(ArrayList<CategoryChildBean> toy_categoty) {
        this.toy_categoty = toy_categoty;
    }

    public List<ToyOrderBean> getToy_order() {
        return toy_order;
    }

    public void setToy_order(List<ToyOrderBean> toy_order) {
        this.toy_order = toy_order;
    }

    public ArrayList<AgeBean> getNew_pub_age() {
        return new_pub_age;
    }

    public void setNew_pub_age(ArrayList<AgeBean> new_pub_age) {
        this.new_pub_age = new_pub_age;
    }

    public List<CwhwCategotyBean> getCwhw_categoty() {
        return cwhw_categoty;
    }

    public void setCwhw_categoty(List<CwhwCategotyBean> cwhw_categoty) {
        this.cwhw_categoty = cwhw_categoty;
    }

    public ArrayList<AgeBean> getRecomend_age() {
        return recomend_age;
    }

    public void setRecomend_age(ArrayList<AgeBean> recomend_age) {
        this.recomend_age = recomend_age;
    }

    public List<MagazineCategotyBean> getMagazine_categoty() {
        return magazine_categoty;
    }

    public void setMagazine_categoty(List<MagazineCategotyBean> magazine_categoty) {
        this.magazine_categoty = magazine_categoty;
    }

    public List<NewPubClassBean> getNew_pub_class() {
        return new_pub_class;
    }

    public void setNew_pub_class(List<NewPubClassBean> new_pub_class) {
        this.new_pub_class = new_pub_class;
    }

    public List<String> getPublisher() {
        return publisher;
    }

    public void setPublisher(List<String> publisher) {
        this.publisher = publisher;
    }

    /**
     * Its category_id is an int, unlike CategoryChildBean where category_id is a String, so ids
     * from the two cannot be compared without conversion.
     */
    public static class CwhwCategotyBean implements TypeBean {

        private int category_id;
        private String name;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Carries an image source string besides the int id and name, and is not a TypeBean.
     */
    public static class MagazineCategotyBean {

        private int category_id;
        private String img_src;
        private String name;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has no id at all; class_type is a String, and a name is the only other value it holds.
     */
    public static class NewPubClassBean {

        private String class_type;
        private String name;

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * order_method is an int whose values are not defined in this class.
     */
    public static class ToyOrderBean implements TypeBean {

        private String name;
        private int order_method;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrder_method() {
            return order_method;
        }

        public void setOrder_method(int order_method) {
            this.order_method = order_method;
        }
    }
}

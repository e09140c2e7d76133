package com.obredex.entity.remote.request;

/**
 * Query parameters for the AI book list index; field names match the keys in the comment below.
 * There is no constructor, so strings start null and ints start at 0 until set.
 */
public class AIBookListIndexDataParams {


    /**
     * user_id (integer, optional): 用户id ,
     * token (string, optional): 用户登录token ,
     * language (integer, optional): 阅读偏好(阅读偏好:0 默认 1中文 2双语 3英文启蒙 4英文原版) ,
     * age (integer, optional): 年龄段(2 0-2岁 35 3-5岁 68 6-8岁) ,
     * cate (integer, optional): 图书类型(1 绘本 2桥梁书 3儿童书 4有声书) ,
     * dt (integer, optional): 节日(0为未拉取到节日, 1期节日) ,
     * page (integer, optional): 列表页码 ,
     * show_way (integer, optional): 显示方式 ,
     * sort (string, optional): asc 升序,desc降序
     */
    private String token;
    private String user_id;
    /**
     * 0 is both the unset default and the "default" reading preference, so a language never set
     * reads as preference 0.
     */
    private int language;
    private int age;
    private int cate;
    /**
     * 0 is both the unset default and the "no holiday fetched" value.
     */
    private int dt;
    private int page;
    private int show_way;
    private String sort;


    public int getAge() {
        return age;
    }

    public int getCate() {
        return cate;
    }

    public int getDt() {
        return dt;
    }

    public int getLanguage() {
        return language;
    }

    public int getPage() {
        return page;
    }

    public int getShow_way() {
        return show_way;
    }

    public String getSort() {
        return sort;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShow_way(int show_way) {
        this.show_way = show_way;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

/*
 * Carries one course plan record across Android component boundaries by implementing Parcelable.
 * writeToParcel flattens the fields into a Parcel, and CREATOR rebuilds an instance through the
 * protected Parcel constructor. Both sides depend on one shared order, in which ints, strings and
 * lists are read back in exactly the sequence they were written, so the constructor and
 * writeToParcel must change together. Apart from that round trip, the class only stores values
 * through plain getters and setters, with no validation or derived fields.
 */
package com.obredex.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Code outside this package and its subclasses can obtain instances only through CREATOR, because
 * the only constructor is protected and takes a Parcel.
 */
public class CoursePlanBean implements Parcelable {

    private int                   id;
    private int                   course_id;
    private int                   merchant_id;
    private int                   total_num;
    private int                   attend_num;
    /**
     * Teacher ids are kept packed into one String; nothing here splits it or relates it to
     * teacher_list.
     */
    private String                course_teacher_ids;
    private int                   start_time;
    private int                   end_time;
    private String                status;
    private int                   create_time;
    private int                   update_time;
    private String                date;
    private String                title;
    private String                logo;
    private int                   min_age;
    private int                   max_age;
    private String                summary;
    private String                cate_title;
    /**
     * Amounts such as price, vip_price and pay_amount are held as Strings and never parsed here,
     * so any format, or null, passes through the parcel unchanged.
     */
    private String                price;
    private String                vip_price;
    private int                   score;
    private int                   vip_score;
    private String                age_range;
    private String                course_time;
    /**
     * Held as an int rather than a boolean; the class attaches no meaning to particular values and
     * parcels it with writeInt.
     */
    private int                   is_full;
    private String                course_plan_status;
    private int                   need_pay_order_id;
    private String                pay_amount;
    // Not written to or read from the parcel.
    private List<UserListBean>    pay_user_list;
    /**
     * Parcelled with writeTypedList, which requires TeacherListBean to be Parcelable; on the
     * reading side its CREATOR rebuilds each element.
     */
    private List<TeacherListBean> teacher_list;
    private List<String>          main_image_list;
    private List<String>          detail_image_list;

    /**
     * Reads the fields in the exact order writeToParcel writes them, which differs from
     * declaration order: the three lists come before need_pay_order_id and pay_amount. Reading one
     * slot out of order shifts every later read. For example, swapping the reads of score and
     * vip_score would silently exchange their values, and putting a string read where an int was
     * written corrupts the rest of the object.
     */
    protected CoursePlanBean(Parcel in) {
        id = in.readInt();
        course_id = in.readInt();
        merchant_id = in.readInt();
        total_num = in.readInt();
        attend_num = in.readInt();
        course_teacher_ids = in.readString();
        start_time = in.readInt();
        end_time = in.readInt();
        status = in.readString();
        create_time = in.readInt();
        update_time = in.readInt();
        date = in.readString();
        title = in.readString();
        logo = in.readString();
        min_age = in.readInt();
        max_age = in.readInt();
        summary = in.readString();
        cate_title = in.readString();
        price = in.readString();
        vip_price = in.readString();
        score = in.readInt();
        vip_score = in.readInt();
        age_range = in.readString();
        course_time = in.readString();
        is_full = in.readInt();
        course_plan_status = in.readString();
        // A teacher_list written as null comes back as null rather than as an empty list, and the
        // two string lists behave the same way, so readers must handle both cases.
        teacher_list = in.createTypedArrayList(TeacherListBean.CREATOR);
        main_image_list = in.createStringArrayList();
        detail_image_list = in.createStringArrayList();
        need_pay_order_id = in.readInt();
        pay_amount = in.readString();
    }

    /**
     * The platform uses this to unparcel instances. Each createFromParcel call builds a new object
     * whose pay_user_list starts as null, because the parcel carries no data for it.
     */
    public static final Creator<CoursePlanBean> CREATOR = new Creator<CoursePlanBean>() {
        @Override
        public CoursePlanBean createFromParcel(Parcel in) {
            return new CoursePlanBean(in);
        }

        @Override
        public CoursePlanBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for building arrays of this type.
            return new CoursePlanBean[size];
        }
    };

    public String getAge_range() {
        return age_range;
    }

    public int getAttend_num() {
        return attend_num;
    }

    public String getCate_title() {
        return cate_title;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_plan_status() {
        return course_plan_status;
    }

    public String getCourse_teacher_ids() {
        return course_teacher_ids;
    }

    public String getCourse_time() {
        return course_time;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean and
     * what a later writeToParcel sends.
     */
    public List<String> getDetail_image_list() {
        return detail_image_list;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_full() {
        return is_full;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getMain_image_list() {
        return main_image_list;
    }

    public int getMax_age() {
        return max_age;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public int getMin_age() {
        return min_age;
    }

    public int getNeed_pay_order_id() {
        return need_pay_order_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    /**
     * Null on any instance rebuilt from a Parcel unless setPay_user_list is called after
     * unparcelling.
     */
    public List<UserListBean> getPay_user_list() {
        return pay_user_list;
    }

    public String getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getVip_price() {
        return vip_price;
    }

    public int getVip_score() {
        return vip_score;
    }

    public void setAge_range(String age_range) {
        this.age_range = age_range;
    }

    public void setAttend_num(int attend_num) {
        this.attend_num = attend_num;
    }

    public void setCate_title(String cate_title) {
        this.cate_title = cate_title;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_plan_status(String course_plan_status) {
        this.course_plan_status = course_plan_status;
    }

    public void setCourse_teacher_ids(String course_teacher_ids) {
        this.course_teacher_ids = course_teacher_ids;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail_image_list(List<String> detail_image_list) {
        this.detail_image_list = detail_image_list;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMain_image_list(List<String> main_image_list) {
        this.main_image_list = main_image_list;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public void setNeed_pay_order_id(int need_pay_order_id) {
        this.need_pay_order_id = need_pay_order_id;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * This is the only way to populate pay_user_list; the value stays on this object and is lost
     * when the bean is sent through a Parcel.
     */
    public void setPay_user_list(List<UserListBean> pay_user_list) {
        this.pay_user_list = pay_user_list;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public void setVip_score(int vip_score) {
        this.vip_score = vip_score;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the parcelled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads, so any field added here must be read
     * at the same position there. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(course_id);
        dest.writeInt(merchant_id);
        dest.writeInt(total_num);
        dest.writeInt(attend_num);
        dest.writeString(course_teacher_ids);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeString(status);
        dest.writeInt(create_time);
        dest.writeInt(update_time);
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeInt(min_age);
        dest.writeInt(max_age);
        dest.writeString(summary);
        dest.writeString(cate_title);
        dest.writeString(price);
        dest.writeString(vip_price);
        dest.writeInt(score);
        dest.writeInt(vip_score);
        dest.writeString(age_range);
        dest.writeString(course_time);
        dest.writeInt(is_full);
        dest.writeString(course_plan_status);
        // Writes the list size and then each element's own writeToParcel output, so
        // TeacherListBean's writer and its CREATOR must also stay in step, or every field after
        // this line is read from the wrong offset.
        dest.writeTypedList(teacher_list);
        dest.writeStringList(main_image_list);
        dest.writeStringList(detail_image_list);
        dest.writeInt(need_pay_order_id);
        dest.writeString(pay_amount);
    }
}

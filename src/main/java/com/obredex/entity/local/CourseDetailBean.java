/*
 * Wraps a single CoursePlanBean so it can travel between Android components as a Parcelable.
 * writeToParcel writes the plan as a nested parcelable, and CREATOR rebuilds the bean through the
 * protected Parcel constructor, which reads the plan back.
 */
package com.obredex.entity.local;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailBean implements Parcelable {
    private CoursePlanBean course_plan;

    public CoursePlanBean getCourse_plan() {
        return course_plan;
    }

    public void setCourse_plan(CoursePlanBean course_plan) {
        this.course_plan = course_plan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.course_plan, flags);
    }

    protected CourseDetailBean(Parcel in) {
        // Reads must follow writeToParcel in the same order; the class loader lets readParcelable
        // locate CoursePlanBean's creator.
        this.course_plan = in.readParcelable(CoursePlanBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseDetailBean> CREATOR = new Parcelable.Creator<CourseDetailBean>() {
        @Override
        public CourseDetailBean createFromParcel(Parcel source) {
            return new CourseDetailBean(source);
        }

        @Override
        public CourseDetailBean[] newArray(int size) {
            return new CourseDetailBean[size];
        }
    };
}

/*
 * Parcelable pair of an int project code and a price string, written to and read back from a
 * Parcel in that order.
 */
package com.dorvavia.patient;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

public class project implements Parcelable {
    private int project;// 项目
    private String price;// 价格

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public project() {
    }

    public int getProject() {
        return project;
    }

    public void setProject(int project) {
        this.project = project;
    }

    public project(int project, String price) {
        super();
        this.setProject(project);
        this.setPrice(price);
    }

    @Override
    @SuppressLint("WrongConstant")
    public int describeContents() {
        return 2;//返回当前对象的内容描述。
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {//保存当前对象到Parcel中
        // The int must come before the string here and in createFromParcel; changing one order
        // without the other mixes up the fields.
        dest.writeInt(project);
        dest.writeString(price);
    }

    public static final Creator<project> CREATOR = new Creator<project>() {

        @Override
        public project createFromParcel(Parcel source) {
            // Builds through the empty constructor and sets the fields directly, skipping the
            // setters.
            project project = new project();
            project.project = source.readInt();
            project.price = source.readString();
            return project;
        }

        @Override
        public project[] newArray(int size) {
            return new project[size];
        }
    };
}

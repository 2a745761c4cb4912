/*
 * Maps a group listing response into a list of member entries. Each LisArrBean mixes values read
 * from the response (name, IType, images, to_userid, source_type) with client state: a camera View
 * attached after parsing and two int flags. The View is transient and never comes from JSON.
 */
package com.dorvavia.chat.bean;

import android.view.View;

import com.alivc.rtc.AliRtcEngine;
import com.example.library.net.BaseBean;

import java.util.List;

public class Groupinfo extends BaseBean {
   private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * Null when the response omits lisArr, so check before iterating.
         */
        private List<LisArrBean> lisArr;

        public List<LisArrBean> getLisArr() {
            return lisArr;
        }

        public void setLisArr(List<LisArrBean> lisArr) {
            this.lisArr = lisArr;
        }

        public static class LisArrBean {
            /**
             * IType : 1
             * headImg :
             * normalPic :
             * source_type : 1
             */

            private String name;
            /**
             * Plain int, so a missing IType reads 0 and cannot be told from an explicit 0.
             */
            private int IType;
            private String headImg;
            private String normalPic;
            private String to_userid;
            private int source_type;
            /**
             * transient makes Gson and Java serialization skip this View, so it is null after
             * parsing until setmCameraSurface stores one.
             */
            private transient View mCameraSurface;
            /**
             * Stays 0 after parsing unless the response carries an ifVideo key; setIfVideo
             * overwrites it.
             */
            private int ifVideo;
            /**
             * Like ifVideo: 0 unless the response or setIfChangeMute supplies a value.
             */
            private int ifChangeMute;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIType() {
                return IType;
            }

            public void setIType(int IType) {
                this.IType = IType;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getNormalPic() {
                return normalPic;
            }

            public void setNormalPic(String normalPic) {
                this.normalPic = normalPic;
            }

            public String getTo_userid() {
                return to_userid;
            }

            public void setTo_userid(String to_userid) {
                this.to_userid = to_userid;
            }

            public int getSource_type() {
                return source_type;
            }

            public void setSource_type(int source_type) {
                this.source_type = source_type;
            }

            /**
             * Returns null until a View has been stored, including on any instance fresh from
             * JSON.
             */
            public View getmCameraSurface() {
                return mCameraSurface;
            }

            public void setmCameraSurface(View mCameraSurface) {
                this.mCameraSurface = mCameraSurface;
            }

            public void setAliVideoCanvas(AliRtcEngine.AliVideoCanvas mAliVideoCanvas) {

            }

            public void setIfVideo(int ifVideo) {
                this.ifVideo = ifVideo;
            }

            public int getIfChangeMute() {
                return ifChangeMute;
            }

            public void setIfChangeMute(int ifChangeMute) {
              this.  ifChangeMute= ifChangeMute;
            }

            public int getIfVideo() {
                return ifVideo;
            }
        }
    }
}

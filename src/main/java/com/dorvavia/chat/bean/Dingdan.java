/*
 * Response type wrapping one EntityBean of three text fields, plan_type, video_default and yslx,
 * stored exactly as received with no parsing or checks.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class Dingdan extends BaseBean {
  private   EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Fields have no initial values, so any key the response omits reads back as null.
     */
    public static class EntityBean {
        private String plan_type;
        private String video_default;
        private String yslx;

        public String getVideo_default() {
            return video_default;
        }

        public void setVideo_default(String video_default) {
            this.video_default = video_default;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public void setPlan_type(String plan_type) {
            this.plan_type = plan_type;
        }

        public String getYslx() {
            return yslx;
        }

        public void setYslx(String yslx) {
            this.yslx = yslx;
        }
    }
}

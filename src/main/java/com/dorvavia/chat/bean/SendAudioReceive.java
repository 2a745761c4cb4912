package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of chat/sendChat for an uploaded voice file: its stored name, the URL prefix
 * and the message id.
 */
public class SendAudioReceive extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String audioPatientSrc;
        private String audio_name;
        private long news_id;

        public String getAudioPatientSrc() {
            return audioPatientSrc;
        }

        public String getAudio_name() {
            return audio_name;
        }

        public long getNews_id() {
            return news_id;
        }
    }
}

/*
 * Callbacks by which an input panel hands text, images, recordings and requests onward.
 */
package com.dorvavia.chat.listener;

public interface SendTextListener {
    void send(String text);

    void sendImage(String path);

    void sendRecorder(String path, int time);

    void sendDieaseManage(String type);

    void hide();
}

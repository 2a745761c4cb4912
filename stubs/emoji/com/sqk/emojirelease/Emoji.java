// Stand-in for sqk emoji's Emoji: one emoji; its content is the text put into the message.
package com.sqk.emojirelease;

public class Emoji {
    private final String content;

    public Emoji(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

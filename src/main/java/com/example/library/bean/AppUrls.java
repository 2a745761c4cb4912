package com.example.library.bean;

/**
 * greenDAO entity: the server address the app talks to (table APP_URLS, one row is read).
 */
public class AppUrls {
    private Long id;
    private String url;

    public AppUrls(Long id, String url) {
        this.id = id;
        this.url = url;
    }

    public AppUrls() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

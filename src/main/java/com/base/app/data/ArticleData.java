package com.base.app.data;

/**
 * One article, read from the asset "text" + id.
 */
public class ArticleData {
    int id;
    String title;
    String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

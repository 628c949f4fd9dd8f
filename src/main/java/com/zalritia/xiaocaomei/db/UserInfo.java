/*
 * Holds one record made of an id, a content string, an article id and page, and a collect id,
 * chapter id and page, all exposed through getters and setters. Each constructor that takes
 * arguments fills one group of fields and leaves the others at null or 0. The string constants
 * give key names matching these fields.
 */
package com.zalritia.xiaocaomei.db;

public class UserInfo {
    /**
     * ID maps to "_id" rather than "id". The other constants equal their field names.
     */
    public final static String ID = "_id";

    public final static String CONTENT = "content";
    public final static String ARTICLEID="articleid";
    public final static String ARTICLEPAGE="articlepage";
    public final static String COLLECTID="collectid";
    public final static String COLLECTPAGE="collectpage";
    public final static String COLLECTCHAPTERID="collectchapterid";

    private int articlepage;
    private String articleid;
    private String content;
    private String collectchapterid;
    private int collectpage;
    private int id;

    public UserInfo() {
    }

    private String collectid;

    public int getCollectpage() {
        return collectpage;
    }

    public void setCollectpage(int collectpage) {
        this.collectpage = collectpage;
    }

    public String getCollectchapterid() {
        return collectchapterid;
    }

    public void setCollectchapterid(String collectchapterid) {
        this.collectchapterid = collectchapterid;
    }

    public String getCollectid() {
        return collectid;
    }

    public void setCollectid(String collectid) {
        this.collectid = collectid;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public int getArticlepage() {
        return articlepage;
    }

    public void setArticlepage(int articlepage) {
        this.articlepage = articlepage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfo(String content) {
        this.content = content;
    }
    /**
     * Sets only the article fields, so content, id and the collect fields stay null or 0.
     */
    public UserInfo(String articleid,int articlepage) {
        this.articleid = articleid;
        this.articlepage = articlepage;
    }
    /**
     * Arguments come in the order page, chapter id, collect id. The two String parameters are
     * adjacent, so swapping them still compiles and stores the values in the wrong fields.
     */
    public UserInfo(int collectpage ,String collectchapterid,String collectid ) {
        this.collectpage = collectpage;
        this.collectchapterid = collectchapterid;
        this.collectid = collectid;
    }

    @Override
    public String toString() {
        // Prints only id and content and leaves out the article and collect fields. The int id is
        // wrapped in quotes like a string.
        return "UserInfo{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}

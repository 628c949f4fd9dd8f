package com.zalritia.xiaocaomei.bean;

/**
 * The answer to an edited article; nothing in it is read.
 */
public class EditorArticleResultBean {
}

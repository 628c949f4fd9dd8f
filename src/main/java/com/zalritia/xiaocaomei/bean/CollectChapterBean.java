package com.zalritia.xiaocaomei.bean;

/**
 * The answer to a new chapter or a saved chapter draft of a collect; nothing in it is read.
 */
public class CollectChapterBean {
}

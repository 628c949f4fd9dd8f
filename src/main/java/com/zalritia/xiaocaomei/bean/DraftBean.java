package com.zalritia.xiaocaomei.bean;

/**
 * The answer to a saved article draft; nothing in it is read.
 */
public class DraftBean {
}

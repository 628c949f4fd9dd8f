package com.zalritia.xiaocaomei.bean;

/**
 * The answer to an update of the user's interest categories; nothing in it is read.
 */
public class UpdateCategoriesBean {
}

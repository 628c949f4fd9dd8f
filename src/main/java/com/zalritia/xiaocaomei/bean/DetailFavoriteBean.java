/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zalritia.xiaocaomei.bean;

public class DetailFavoriteBean {
}

package com.zalritia.xiaocaomei.bean;

/**
 * A row of the search screen's list; the screen declares it but puts nothing in it.
 */
public class SearchListviewBean {
}

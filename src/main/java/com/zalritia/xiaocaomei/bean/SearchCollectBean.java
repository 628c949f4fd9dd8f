package com.zalritia.xiaocaomei.bean;

/**
 * The collects found by a search: the same shape as the hot long articles answer.
 */
public class SearchCollectBean extends FindHotLongArticleBean {
}

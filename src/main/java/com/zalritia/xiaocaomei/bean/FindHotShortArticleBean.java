package com.zalritia.xiaocaomei.bean;

/**
 * The hot short articles answer: the same shape as the all short articles answer.
 */
public class FindHotShortArticleBean extends FindAllShortArticleBean {
}

package com.zalritia.xiaocaomei.bean;

/**
 * The "may be like" answer: the same shape as the all short articles answer.
 */
public class FindMayBeLikeBean extends FindAllShortArticleBean {
}

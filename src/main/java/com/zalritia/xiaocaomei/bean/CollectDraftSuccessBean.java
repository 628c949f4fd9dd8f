package com.zalritia.xiaocaomei.bean;

/**
 * The answer to a saved chapter draft (the publish screen's save); nothing in it is read.
 */
public class CollectDraftSuccessBean {
}

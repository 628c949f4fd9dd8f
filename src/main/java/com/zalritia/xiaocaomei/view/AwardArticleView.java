/*
 * Declares no methods, so implementing it adds no required callbacks.
 */
package com.zalritia.xiaocaomei.view;

public interface AwardArticleView
{
}

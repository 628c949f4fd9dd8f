/*
 * Declares one success callback for awards, and it carries no payload.
 */
package com.zalritia.xiaocaomei.model;

//文章赠送后的回调
public interface OnAwardArtListener {
    void onAwardSuccess();
}

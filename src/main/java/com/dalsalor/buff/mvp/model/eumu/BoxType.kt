package com.dalsalor.buff.mvp.model.eumu

/**
 * 盲盒
 */
enum class BoxType {
    //最热盲盒
    POPULAR,
    //藏宝盲盒
    TREASURE
}

/*
 * An empty class with no fields or methods of its own.
 */
package com.dalsalor.buff.mvp.model.entity;

public class RecomBannerResult {

}

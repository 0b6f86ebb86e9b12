package com.dalsalor.buff.mvp.model.entity.Issue;

public class ProductItem {

}

/*
 * Result type that declares no fields or methods of its own beyond BaseInfo.
 */
package com.dalsalor.buff.mvp.model.entity.Issue;

import com.dalsalor.buff.mvp.model.entity.BaseInfo;

public class SimpleResult extends BaseInfo{
}

/*
 * Declares no members, so it carries only what BaseResult defines.
 */
package com.dalsalor.common.db.entity;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

public class BBSUserInfoResult extends BaseResult {

}

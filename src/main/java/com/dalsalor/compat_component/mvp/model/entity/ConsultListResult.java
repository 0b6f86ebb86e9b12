/*
 * Has no fields or methods and does not extend BaseResult.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class ConsultListResult {

}

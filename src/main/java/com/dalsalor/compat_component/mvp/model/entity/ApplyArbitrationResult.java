/*
 * Adds a single arbitrateno String to BaseResult's code and message.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class ApplyArbitrationResult extends BaseResult {
    private String arbitrateno;

    public String getArbitrateno() {
        return arbitrateno;
    }
}

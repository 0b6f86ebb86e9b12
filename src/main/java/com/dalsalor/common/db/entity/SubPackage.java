package com.dalsalor.common.db.entity;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class SubPackage {
}

/*
 * Holds one plugin entry's fields: id, name, apk file name, version, package name, type and file
 * MD5. Each field is written by its own setter, with no checks on the value.
 */
package com.dalsalor.common.plugin;

/**
 * One Plugin entry of a plugin package's description, as PluginParser reads it.
 */
public class PluginInfo {
    private int id;
    private String name;
    private String apkname;
    private int version;
    private String packageName;
    private int type;
    /**
     * Kept as the text it is given; no hash is computed or compared in this class.
     */
    private String filemd5;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setApkname(String apkname) {
        this.apkname = apkname;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFilemd5(String filemd5) {
        this.filemd5 = filemd5;
    }
}

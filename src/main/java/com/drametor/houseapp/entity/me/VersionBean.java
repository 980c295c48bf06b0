/*
 * Holds one version configuration entry as a code and value pair of strings; neither is parsed or
 * checked here.
 */
package com.drametor.houseapp.entity.me;

/**
 * 名称：版本配置项
 */
public class VersionBean {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

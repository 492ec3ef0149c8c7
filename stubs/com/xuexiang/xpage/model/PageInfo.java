// Stand-in for XPage (not served): one entry of the page registry.
package com.xuexiang.xpage.model;

import com.xuexiang.xpage.enums.CoreAnim;

public class PageInfo {
    private final String name;
    private final String classPath;

    public PageInfo(String name, String classPath, String params, CoreAnim anim, int extra) {
        this.name = name;
        this.classPath = classPath;
    }

    public String getName() {
        return name;
    }

    public String getClassPath() {
        return classPath;
    }
}

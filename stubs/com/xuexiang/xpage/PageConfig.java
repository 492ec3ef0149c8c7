// Stand-in for XPage (not served): the page registry, filled from the app's page list.
package com.xuexiang.xpage;

import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageConfig {
    private static final List<PageInfo> pages = new ArrayList<>();

    public static void init(List<PageInfo> pageInfos) {
        pages.clear();
        pages.addAll(pageInfos);
    }

    public static PageInfo findByName(String name) {
        for (PageInfo page : pages) {
            if (page.getName().equals(name)) {
                return page;
            }
        }
        throw new IllegalArgumentException("No page named " + name);
    }

    public static String nameOf(Class<?> clazz) {
        for (PageInfo page : pages) {
            if (page.getClassPath().equals(clazz.getName())) {
                return page.getName();
            }
        }
        return clazz.getSimpleName();
    }
}

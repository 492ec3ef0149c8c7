// Stand-in for XPage (not served): page switch animations.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none, slide
}

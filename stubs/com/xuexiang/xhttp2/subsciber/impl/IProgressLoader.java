// Stand-in for XHttp2 (not served): what shows that a request runs.
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {
    /** Shows it. */
    void showLoading();

    /** Closes it. */
    void dismissLoading();
}

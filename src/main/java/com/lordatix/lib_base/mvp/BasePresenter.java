package com.lordatix.lib_base.mvp;

/** Presenter of a BaseMvpFragment page; the share posters need no behaviour of it. */
public class BasePresenter<V> {
}

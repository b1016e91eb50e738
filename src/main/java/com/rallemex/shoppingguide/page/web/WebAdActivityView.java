package com.rallemex.shoppingguide.page.web;

/** The ad page shows the same parts as the plain web page. */
public interface WebAdActivityView extends WebActivityView {
}

/*
 * Holds the fields of one analytics event as a Serializable bean with a getter and setter for each
 * field, with no checks or defaults. A field that was never set reads back as null. The fields
 * match the parameters of EventTracker.trackEvent, plus a column name that method does not take.
 */
package com.rallemex.shoppingguide.util.track.event.core;

import java.io.Serializable;
import java.util.Properties;

/** One analytics event: what was done, to which element, on which page, and its properties. */
public class TrackEventBuilder implements Serializable {
    private String action;
    private String elementName;
    private String pageName;
    private String elementType;
    private String columnName;
    /**
     * Stored by reference, because setProperties does not copy it, so later changes the caller
     * makes to the object show through getProperties.
     */
    private Properties properties;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}

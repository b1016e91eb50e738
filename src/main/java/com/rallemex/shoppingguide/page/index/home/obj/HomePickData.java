/*
 * Holds one home-page module's settings: where it was loaded from, its id, numeric type, title,
 * background image and colour, and its payload kept as an unparsed string. The fields are
 * package-private with plain getters and setters, so code in the same package can also write them
 * directly. Nothing here validates or parses any value.
 */
package com.rallemex.shoppingguide.page.index.home.obj;

/**
 * 首选栏目对象
 */
public class HomePickData {

    /**
     * loadType is meant to hold this value or LOAD_TYPE_SERVER, and the two differ. A new
     * instance's loadType is 0, which matches neither until setLoadType is called.
     */
    public static int LOAD_TYPE_CACHE = 1001; //缓存数据
    public static int LOAD_TYPE_SERVER = 200; //接口数据

    //载入类型
    int loadType;

    //栏目id
    String moduleId;

    //栏目类型
    int moduleType;

    //栏目名称
    String moduleTitle;

    //数据所在字符串
    String moduleDataJsonStr;

    //栏目背景图
    String moduleBacImg;

    //栏目背景色
    String moduleBacColor;

    public int getLoadType() {
        return loadType;
    }

    public String getModuleBacColor() {
        return moduleBacColor;
    }

    public String getModuleBacImg() {
        return moduleBacImg;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setModuleBacColor(String moduleBacColor) {
        this.moduleBacColor = moduleBacColor;
    }

    public void setModuleBacImg(String moduleBacImg) {
        this.moduleBacImg = moduleBacImg;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }
}

/*
 * Holds one media item. The constructor fixes the local path, online URL, description and date.
 * The cell number is filled in separately through its setter.
 */
package com.talbevel.chatlibrary.model;

public class CaseMediaModel {
    String localPath = null;
    String onlineUrl = null;
    String strDesc = null;
    String strDate = null;
    /**
     * The constructor does not set this, so it stays null until setStrCellNum is called.
     */
    String strCellNum = null;

    public CaseMediaModel(String localPath,String url,String strDesc, String strDate) {
        super();
        this.localPath = localPath;
        this.onlineUrl = url;
        this.strDesc = strDesc;
        this.strDate = strDate;
    }
    public String getLocal() {
        return localPath;
    }
    public String getUrl() {
        return onlineUrl;
    }

    public String getStrDesc() {
        return strDesc;
    }

    public String getStrDate() {
        return strDate;
    }

    public String getStrCellNum() {
        return strCellNum;
    }

    public void setStrCellNum(String strCellNum) {
        this.strCellNum = strCellNum;
    }

}

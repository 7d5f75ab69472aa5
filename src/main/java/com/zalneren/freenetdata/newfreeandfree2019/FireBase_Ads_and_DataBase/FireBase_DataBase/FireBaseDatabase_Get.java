/*
 * Plain record whose getters return the public fields as they stand; FirebaseDatabase_BaseAdaptor
 * shows appname in each cell.
 */
package com.zalneren.freenetdata.newfreeandfree2019.FireBase_Ads_and_DataBase.FireBase_DataBase;

/**
 * One entry of the "OwnAppsLinks" node: an app's name and the url that opens it. The database fills
 * the public fields by name through the no-argument constructor.
 */
public class FireBaseDatabase_Get {
    public String appname;
    public String appurl;

    public String getAppname() {
        return appname;
    }

    public String getAppurl() {
        return appurl;
    }
}

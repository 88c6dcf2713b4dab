package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission, which no registry here serves. */
public class Permission {
    public final String name;
    public final boolean granted, shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

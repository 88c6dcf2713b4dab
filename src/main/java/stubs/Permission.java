package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission, which no registry here serves. */
public class Permission {
    public final boolean granted, shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

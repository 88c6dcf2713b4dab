/*
 * Two flags for one permission, set by the constructor in field order: granted first, then
 * rationale.
 */
package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions' Permission, which no registry here serves. */
@lombok.AllArgsConstructor
public class Permission {
    public final boolean granted, shouldShowRequestPermissionRationale;
}

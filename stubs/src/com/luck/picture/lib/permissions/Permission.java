// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry here serves in a support-library form: one permission's state, or several combined.
package com.luck.picture.lib.permissions;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean all = true, any = false;
        for (Permission p : permissions) {
            names.append(names.length() == 0 ? "" : ", ").append(p.name);
            all &= p.granted;
            any |= p.shouldShowRequestPermissionRationale;
        }
        this.name = names.toString();
        this.granted = all;
        this.shouldShowRequestPermissionRationale = any;
    }
}
